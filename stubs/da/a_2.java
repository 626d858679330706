// Stand-in for Firebase Performance's AndroidLogger (obfuscated da.a_2).
package da;

public final class a_2 {
}
