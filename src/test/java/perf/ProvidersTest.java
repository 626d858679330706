/*
 * Checks that ServiceProvider and ManagerProvider each hand out one piece of a PerfModule, chosen
 * by the id given. Some ids give the module's own constructor arguments, others process-wide
 * singletons. Identity is compared, so each piece must be the very object passed in or the
 * singleton's instance. A piece missing from the module must fail with NullPointerException
 * instead of coming back as null.
 */
package perf;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.firebase.a_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import config.PerfSettings;

import deps.ComponentProvider;

import installs.InstallationsComponent;

import org.junit.Test;

import settings.SettingsComponent;

import transport.TransportComponent;

public class ProvidersTest {
    private final SettingsComponent settings = new SettingsComponent();
    /**
     * Anonymous empty providers, used in these tests only for identity comparison.
     */
    private final ComponentProvider<InstallationsComponent> installations = new ComponentProvider<InstallationsComponent>() {
    };
    private final ComponentProvider<TransportComponent> transport = new ComponentProvider<TransportComponent>() {
    };
    private final PerfModule module = new PerfModule(a_2.c(), settings, installations, transport);

    @Test
    public void eachIdGetsItsPiece() {
        assertSame(PerfSettings.getInstance(), new ServiceProvider(module, 0).get());
        assertSame(settings, new ServiceProvider(module, 1).get());
        assertSame(installations, new ServiceProvider(module, 2).get());
        assertSame(transport, new ServiceProvider(module, 3).get());
        assertSame(a_2.c(), new ManagerProvider(module, 0).get());
        assertSame(GaugeManager.getInstance(), new ManagerProvider(module, 1).get());
        assertSame(RemoteConfigManager.getInstance(), new ManagerProvider(module, 2).get());
    }

    @Test
    public void aMissingPieceIsRefused() {
        // Only installations is set, so service id 3 and manager id 0, whose pieces are null here,
        // must throw.
        PerfModule empty = new PerfModule(null, null, installations, null);
        try {
            new ServiceProvider(empty, 3).get();
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            new ManagerProvider(empty, 0).get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
