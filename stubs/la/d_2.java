// Stand-in for Firebase Performance's ApplicationProcessState (obfuscated la.d_2).
package la;

public final class d_2 {
}
