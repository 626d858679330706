// Stand-in for Firebase Performance's ConfigResolver singleton (named PerfSettings in the code).
package config;

public class PerfSettings {
    private static final PerfSettings instance = new PerfSettings();

    public static PerfSettings getInstance() {
        return instance;
    }
}
