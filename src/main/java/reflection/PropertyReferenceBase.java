/*
 * Gives property references equality on owner, name, signature and receiver, and a hash over
 * owner, name and signature. When the reflected form is the reference itself, toString falls back
 * to a fixed text.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import kreflect.ReflectedCallable;
import kreflect.ReflectedProperty;

public abstract class PropertyReferenceBase extends CallableReference implements ReflectedProperty {
    public PropertyReferenceBase() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            if (!getOwner().equals(propertyReferenceBase.getOwner()) || !getName().equals(propertyReferenceBase.getName()) || !getSignature().equals(propertyReferenceBase.getSignature()) || !Intrinsics.areEqual(this.receiver, propertyReferenceBase.receiver)) {
                return false;
            }
            return true;
        } else if (obj instanceof ReflectedProperty) {
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes (owner*31 + name)*31 + signature in int arithmetic, so hashes 1, 2 and 3 give
        // 1026, and overflow wraps. The receiver is left out, which still keeps equal objects at
        // equal hashes.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        sb.append(getName());
        // For the name "size" this yields "property size (Kotlin reflection is not available)".
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
