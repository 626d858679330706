// Stand-in for datatransport CCT's LogResponse (obfuscated z4.s_2): a(Reader) = fromJson. Parsing is not part of the stand-in.
package z4;

import java.io.Reader;

public abstract class s_2 {
    /**
     * Always throws here, whereas the CCT library's LogResponse.fromJson parses the response JSON.
     */
    public static s_2 a(Reader reader) {
        throw new UnsupportedOperationException("CCT LogResponse stand-in");
    }
}
