// Stand-in for Firebase's Deferred (obfuscated q9.a_2); a_3 is its DeferredHandler (c = handle).
package q9;

public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
