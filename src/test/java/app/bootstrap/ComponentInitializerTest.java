/*
 * Checks that initComponent gets its Component from the factory registered under
 * a_2.c().d.components, by counting how many times that factory is called.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;

import com.google.firebase.a_2;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ComponentInitializerTest {

    @Test
    public void initializingGetsTheComponentFromTheAppsRegistry() {
        AtomicInteger made = new AtomicInteger();
        a_2.c().d.components.put(Component.class, () -> {
            made.incrementAndGet();
            return new Component();
        });
        try {
            new ComponentInitializer().initComponent();
        } finally {
            // Removed in finally so the factory never outlives this test, even when initComponent
            // throws.
            a_2.c().d.components.remove(Component.class);
        }
        assertEquals(1, made.get());
    }
}
