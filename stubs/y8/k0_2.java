// Stand-in for Crashlytics' SessionReportingCoordinator (obfuscated y8.k0_2): b = its report persistence.
package y8;

public class k0_2 {
    public d9.e_2 b;
}
