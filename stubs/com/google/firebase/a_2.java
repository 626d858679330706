// Stand-in for FirebaseApp (obfuscated com.google.firebase.a_2): c = getInstance, a = checkNotDeleted,
// d = its component registry (a = get): each component is made by its provider when it is got.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class a_2 {
    private static final a_2 instance = new a_2();
    public final ComponentRuntime d = new ComponentRuntime();

    public static a_2 c() {
        return instance;
    }

    public void a() {
    }

    public static final class ComponentRuntime {
        public final Map<Class<?>, Supplier<?>> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            Supplier<?> provider = components.get(type);
            return provider == null ? null : type.cast(provider.get());
        }
    }
}
