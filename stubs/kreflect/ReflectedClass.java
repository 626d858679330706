package kreflect;

// Stands in for kotlin.reflect.KClass.
public interface ReflectedClass extends DeclarationContainer {
}
