package kreflect;

// Stands in for kotlin.reflect.KProperty.
public interface ReflectedProperty extends ReflectedCallable {
}
