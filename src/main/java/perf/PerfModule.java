/*
 * Holds the four dependencies given to its constructor: a settings component, providers for the
 * installations and transport components, and firebaseApp. ManagerProvider and ServiceProvider
 * read them by id.
 */
package perf;

import deps.ComponentProvider;

import installs.InstallationsComponent;

import settings.SettingsComponent;

import transport.TransportComponent;

public class PerfModule {
    public final SettingsComponent settingsProvider;
    public final ComponentProvider<InstallationsComponent> installationsProvider;
    public final ComponentProvider<TransportComponent> transportProvider;
    /**
     * All fields are final, so they are set once and never replaced.
     */
    public final com.google.firebase.a_2 firebaseApp;

    public PerfModule(com.google.firebase.a_2 firebaseApp, SettingsComponent settingsProvider, ComponentProvider<InstallationsComponent> installationsProvider, ComponentProvider<TransportComponent> transportProvider) {
        this.firebaseApp = firebaseApp;
        this.settingsProvider = settingsProvider;
        this.installationsProvider = installationsProvider;
        this.transportProvider = transportProvider;
    }
}
