// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (obfuscated e9.a_2): b = its report JSON transform.
package e9;

public final class a_2 {
    public static final b9.a_2 b = new b9.a_2();
}
