// Stand-in for an R8 outline (obfuscated b.d_2): a(String) = new StringBuilder(String).
package b;

public final class d_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
