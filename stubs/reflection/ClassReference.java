// Stands in for kotlin.jvm.internal.ClassReference: a class seen without kotlin-reflect, equal by its Java class.
package reflection;

import kreflect.ReflectedClass;

public class ClassReference implements ReflectedClass, ClassOwner {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJavaClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && jClass.equals(((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
