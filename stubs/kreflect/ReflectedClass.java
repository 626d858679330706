// Stands in for kotlin.reflect.KClass.
package kreflect;

public interface ReflectedClass extends DeclarationContainer {
}
