package settings;

// Stands in for the AppLovin SDK's setting keys that the event tracker reads.
public final class SdkSettingKeys {
    public static final String eventTrackingEnabled = "event_tracking_enabled";
    public static final String reportAllUnknownZones = "report_all_unknown_zones";
}
