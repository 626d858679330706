// Stand-in for datatransport's Transformer (obfuscated x4.e_2).
package x4;

public interface e_2 {
    Object a(Object input);
}
