// Stand-in for Crashlytics' CrashlyticsReport (obfuscated a9.a0_2): a = UTF_8.
package a9;

import java.nio.charset.Charset;

public abstract class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
