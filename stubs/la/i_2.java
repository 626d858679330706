// Stand-in for Firebase Performance's PerfMetric protobuf-lite message (obfuscated la.i_2): G = newBuilder,
// B/C/D = set gauge/network/trace metric, b = getSerializedSize, e = writeTo; b_2 is its Builder (m = instance).
// Serializing is not part of the stand-in.
package la;

public final class i_2 {
    public g_2 gaugeMetric;
    public m_2 networkRequestMetric;
    public h_2 traceMetric;

    public static b_2 G() {
        return new b_2();
    }

    public static void B(i_2 metric, g_2 value) {
        metric.gaugeMetric = value;
    }

    public static void C(i_2 metric, m_2 value) {
        metric.networkRequestMetric = value;
    }

    public static void D(i_2 metric, h_2 value) {
        metric.traceMetric = value;
    }

    public int b() {
        throw new UnsupportedOperationException("protobuf stand-in");
    }

    public void e(pa.i_2.b_2 output) throws java.io.IOException {
        throw new UnsupportedOperationException("protobuf stand-in");
    }

    public String o(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }

    public static final class b_2 {
        public final i_2 m = new i_2();

        public void o() {
        }
    }
}
