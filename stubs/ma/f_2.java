// Stand-in for Firebase's LibraryVersionComponent (obfuscated ma.f_2); a_2 is its VersionExtractor (e = extract).
package ma;

public final class f_2 {
    public interface a_2 {
        String e(Object context);
    }
}
