// Stand-in for the Firebase component ComponentInitializer looks up (its library name is not in the code).
package app.bootstrap;

import component.ComponentKey;

public final class Component {
    public static final ComponentKey KEY = new ComponentKey();
}
