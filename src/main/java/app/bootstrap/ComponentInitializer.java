/*
 * Provides a component callback whose init step obtains an instance, calls it, then requests
 * Component from that instance's d field.
 */
package app.bootstrap;

import component.ComponentKey;
import callbacks.Callbacks.ComponentCallback;

public final class ComponentInitializer implements ComponentCallback {

    @Override
    public void initComponent() {
        ComponentKey key = Component.KEY;

        com.google.firebase.a_2 instance = com.google.firebase.a_2.c();
        instance.a();

        Component component = instance.d.a(Component.class);

    }
}
