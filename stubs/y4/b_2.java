// Stand-in for datatransport CCT's CctTransportBackend (obfuscated y4.b_2): a = data encoder, g = read timeout;
// a_2 is its HttpRequest (a = URL, b = request, c = API key), b_3 its HttpResponse.
package y4;

import java.net.URL;

public class b_2 {
    public k9.a_2 a;
    public int g;

    public static class a_2 {
        public URL a;
        public z4.o_2 b;
        public String c;
    }

    public static final class b_3 {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
