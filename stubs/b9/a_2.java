// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (obfuscated b9.a_2): a = its JSON encoder, h = reportToJson,
// static a/b/c/d = its JSON parsers; a_3 is its ObjectParser. Encoding and parsing are not part of the stand-in.
package b9;

import android.util.JsonReader;

public final class a_2 {
    public static final k9.a_2 a = new m9.d_2();

    public String h(a9.a0_2 report) {
        throw new UnsupportedOperationException("Crashlytics JSON stand-in");
    }

    public static Object a(JsonReader reader) {
        throw new UnsupportedOperationException("Crashlytics JSON stand-in");
    }

    public static Object b(JsonReader reader) {
        throw new UnsupportedOperationException("Crashlytics JSON stand-in");
    }

    public static a9.b0_2 c(JsonReader reader, a_3 parser) {
        throw new UnsupportedOperationException("Crashlytics JSON stand-in");
    }

    public static Object d(JsonReader reader) {
        throw new UnsupportedOperationException("Crashlytics JSON stand-in");
    }

    public interface a_3 {
        Object b(JsonReader reader) throws java.io.IOException;
    }
}
