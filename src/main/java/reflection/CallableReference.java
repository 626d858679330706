/*
 * Base for reflected callable references. The subclass computes the reflected form on first
 * request and it is cached, and an instance built with the no-argument constructor carries the
 * NO_RECEIVER marker as its receiver.
 */
package reflection;

import java.io.Serializable;

import kreflect.ReflectedCallable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Transient, so it is not serialized and is recomputed on first use after deserialization.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;

    public static class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();
    }

    public CallableReference() {
        this.receiver = NoReceiver.NO_RECEIVER;
    }

    // Resolved lazily and cached
    public ReflectedCallable getReflected() {
        ReflectedCallable cached = this.reflected;
        if (cached != null) {
            return cached;
        }
        ReflectedCallable computed = computeReflected();
        this.reflected = computed;
        return computed;
    }

    public abstract ReflectedCallable computeReflected();
}
