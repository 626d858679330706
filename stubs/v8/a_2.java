// Stand-in for Crashlytics' CrashlyticsNativeComponent (obfuscated v8.a_2).
package v8;

public interface a_2 {
}
