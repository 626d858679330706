// Stand-in for datatransport's SynchronizationException (obfuscated g5.a_2).
package g5;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
