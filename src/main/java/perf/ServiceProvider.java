/*
 * Supplies a performance dependency chosen by id. Id 0 gives the PerfSettings singleton, 1 the
 * module's settings component, 2 the installations provider and any other id the transport
 * provider. Ids 2 and above go through getProvider, and each returned value is checked with
 * requireNonNull, so a null throws NullPointerException.
 */
package perf;

import config.PerfSettings;

import deps.ComponentProvider;

import javax.inject.Provider;

import installs.InstallationsComponent;

import java.util.Objects;

import settings.SettingsComponent;

import transport.TransportComponent;

public final class ServiceProvider implements Provider<Object> {
    public final PerfModule module;
    public final int id;

    /**
     * Only id 2 maps to installations; every other id, including 0 and 1 if this is called
     * directly, yields the transport provider.
     */
    public ComponentProvider getProvider() {
        switch (this.id) {
            case 2: {
                ComponentProvider<InstallationsComponent> provider = this.module.installationsProvider;
                Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
                return provider;
            }
            default: {
                ComponentProvider<TransportComponent> provider2 = this.module.transportProvider;
                Objects.requireNonNull(provider2, "Cannot return null from a non-@Nullable @Provides method");
                return provider2;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                Objects.requireNonNull(this.module);
                PerfSettings perfSettings = PerfSettings.getInstance();
                Objects.requireNonNull(perfSettings, "Cannot return null from a non-@Nullable @Provides method");
                return perfSettings;
            }
            case 1: {
                SettingsComponent settings = this.module.settingsProvider;
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
            case 2:
                return getProvider();
            // Ids outside 0 to 2 fall through to getProvider, which returns the transport provider
            // for them.
            default:
                return getProvider();
        }
    }

    public ServiceProvider(PerfModule module, int id) {
        this.id = id;
        this.module = module;
    }
}
