// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (obfuscated v8.c_2): b = the available component.
package v8;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
