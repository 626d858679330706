// Stand-in for Firebase Performance's TraceMetric message (obfuscated la.h_2).
package la;

public final class h_2 {
}
