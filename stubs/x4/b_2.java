// Stand-in for datatransport's Encoding (obfuscated x4.b_2).
package x4;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
