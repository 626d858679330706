// Stand-in for firebase-encoders' JSON DataEncoder (obfuscated m9.d_2): a(Object, Writer) = encode. Encoding is not part of the stand-in.
package m9;

import java.io.Writer;

public class d_2 implements k9.a_2 {
    public void a(Object value, Writer writer) {
        throw new UnsupportedOperationException("JSON encoder stand-in");
    }
}
