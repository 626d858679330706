// Stand-in for Firebase Performance's GaugeMetric message (obfuscated la.g_2).
package la;

public final class g_2 {
}
