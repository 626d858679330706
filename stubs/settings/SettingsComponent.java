// Stand-in for Remote Config's RemoteConfigComponent (named SettingsComponent in the code).
package settings;

public class SettingsComponent {
}
