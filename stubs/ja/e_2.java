// Stand-in for Firebase Performance's TransportManager (obfuscated ja.e_2): C = its logger, e = enqueue.
// Sending metrics is not part of the stand-in.
package ja;

public class e_2 {
    public static final da.a_2 C = new da.a_2();

    public void e(la.i_2.b_2 builder, la.d_2 state) {
        throw new UnsupportedOperationException("Performance transport stand-in");
    }
}
