// Stands in for the AppLovin SDK's setting keys that the event tracker reads.
package settings;

public final class SdkSettingKeys {
    public static final String eventTrackingEnabled = "event_tracking_enabled";
    public static final String reportAllUnknownZones = "report_all_unknown_zones";
}
