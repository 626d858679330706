/*
 * Supplies one of three objects, chosen by id, when get is called. Id 0 returns the module's
 * firebaseApp, id 1 the GaugeManager singleton and any other id the RemoteConfigManager singleton.
 * Each result is checked with requireNonNull, so a null throws NullPointerException instead of
 * being returned.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import javax.inject.Provider;

import java.util.Objects;

public final class ManagerProvider implements Provider<Object> {
    public final PerfModule module;
    public final int id;

    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                com.google.firebase.a_2 firebaseApp = this.module.firebaseApp;
                Objects.requireNonNull(firebaseApp, "Cannot return null from a non-@Nullable @Provides method");
                return firebaseApp;
            }
            case 1: {
                // The module is not used in this case but must still be non-null.
                Objects.requireNonNull(this.module);
                GaugeManager gaugeManager = GaugeManager.getInstance();
                Objects.requireNonNull(gaugeManager, "Cannot return null from a non-@Nullable @Provides method");
                return gaugeManager;
            }
            default: {
                Objects.requireNonNull(this.module);
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Objects.requireNonNull(remoteConfigManager, "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigManager;
            }
        }
    }

    public ManagerProvider(PerfModule module, int id) {
        this.id = id;
        this.module = module;
    }
}
