// Stands in for kotlin.reflect.KProperty1: a property read from one receiver, through its getter.
package kreflect;

public interface ReflectedProperty1 extends ReflectedProperty {
    Object get(Object receiver);

    Accessor getAccessor();

    // Stands in for KProperty1.Getter.
    interface Accessor {
        Object call(Object receiver);
    }
}
