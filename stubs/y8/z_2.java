// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (obfuscated y8.z_2): b = getSessionId.
package y8;

public abstract class z_2 {
    public abstract String b();
}
