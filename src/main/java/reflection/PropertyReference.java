/*
 * A one-argument property reference whose reflected form is the reference itself. As a result,
 * getAccessor and get throw KotlinReflectionNotSupportedError unless a subclass overrides
 * computeReflected.
 */
package reflection;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import java.util.Objects;

import kreflect.ReflectedCallable;
import kreflect.ReflectedProperty1;

public abstract class PropertyReference extends PropertyReferenceBase implements ReflectedProperty1 {
    public PropertyReference() {
    }

    @Override
    public Object get(Object obj) {
        // The cast requires this object to be a PropertyReferenceImpl.
        return ((PropertyReferenceImpl) this).getAccessor().call(obj);
    }

    @Override
    public ReflectedProperty1.Accessor getAccessor() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return ((ReflectedProperty1) reflected).getAccessor();
        }
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public ReflectedCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
}
