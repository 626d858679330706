// Stands in for kotlin.reflect.KDeclarationContainer: what owns a callable (a class or a file).
package kreflect;

public interface DeclarationContainer {
}
