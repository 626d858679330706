/*
 * Chooses a reflection factory once, at class load. It uses the full implementation if that class
 * can be loaded and cast, and otherwise a plain ReflectionFactory.
 */
package reflection;

import java.util.Objects;

import kreflect.ReflectedClass;

public class Reflection {
    public static final ReflectionFactory factory;
    public static final ReflectedClass[] EMPTY_K_CLASSES;

    static {
        ReflectionFactory loadedFactory = null;
        try {
            loadedFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = loadedFactory == null ? new ReflectionFactory() : loadedFactory;
        EMPTY_K_CLASSES = new ReflectedClass[0];
    }

    public static ReflectedClass getOrCreateKotlinClass(Class cls) {
        Objects.requireNonNull(factory);
        // Creates a new ClassReference on every call; the factory is only checked for null.
        return new ClassReference(cls);
    }
}
