// Stand-in for Crashlytics' ImmutableList (obfuscated a9.b0_2).
package a9;

public final class b0_2 {
}
