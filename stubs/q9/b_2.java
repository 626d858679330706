// Stand-in for Firebase's inject.Provider (obfuscated q9.b_2).
package q9;

public interface b_2 {
    Object get();
}
