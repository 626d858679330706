package kreflect;

// Stands in for kotlin.reflect.KDeclarationContainer: what owns a callable (a class or a file).
public interface DeclarationContainer {
}
