// Stand-in for firebase-encoders' EncodingException (obfuscated k9.c_2).
package k9;

public class c_2 extends RuntimeException {
}
