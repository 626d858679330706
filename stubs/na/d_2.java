// Stand-in for Remote Config's FirebaseRemoteConfigFetchThrottledException (obfuscated na.d_2).
package na;

public class d_2 extends Exception {
}
