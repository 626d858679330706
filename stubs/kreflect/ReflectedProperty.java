// Stands in for kotlin.reflect.KProperty.
package kreflect;

public interface ReflectedProperty extends ReflectedCallable {
}
