/*
 * Groups small callbacks selected by a numeric kind: no-op failure and completion handlers, a
 * minimum-SDK lookup from a Context, single-value Cursor reads, and JsonReader parsers. All
 * instances share the no-op handlers and e(), while a() and b() switch on kind. Each branch casts
 * its argument, so callers must pass the type the chosen kind expects.
 */
package app.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.Objects;

public final class ValueConverter implements Response.ErrorListener, x4.h_2, f5.l_2.b_2, ma.f_2.a_2, q9.a_2.a_3, b9.a_2.a_3 {
    public static final ValueConverter nullableLongReader = new ValueConverter(0);
    public static final ValueConverter longReader = new ValueConverter(1);
    public static final ValueConverter cursorReaderThird = new ValueConverter(2);
    public static final ValueConverter cursorReaderFourth = new ValueConverter(3);
    public static final ValueConverter gameSliderErrorListener = new ValueConverter(4);
    public static final ValueConverter cursorReaderFifth = new ValueConverter(5);
    public static final ValueConverter sdkSizeReader = new ValueConverter(7);
    public static final ValueConverter jsonReaderEight = new ValueConverter(8);
    public static final ValueConverter jsonReaderNine = new ValueConverter(9);
    public static final ValueConverter jsonReaderTen = new ValueConverter(10);
    public static final ValueConverter jsonReaderEleven = new ValueConverter(11);
    public static final ValueConverter jsonReaderTwelve = new ValueConverter(12);
    /**
     * Picks the branch in a() and b(); it is fixed at construction.
     */
    public final int kind;


    @Override
    public void f(Exception error) {
        // Failures are ignored.
    }

    @Override
    public void c(q9.b_2 value) {
        // Nothing to do.
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Request errors are ignored.
    }

    @Override
    public String e(Object data) {
        // minSdkVersion is read only on API 24 (Android N) and above, where ApplicationInfo has
        // that field. Older devices and a missing ApplicationInfo both give an empty string.
        ApplicationInfo applicationInfo = ((Context) data).getApplicationInfo();
        return ((applicationInfo != null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object a(Object data) {
        switch (kind) {
            case 6: {
                // Kind 6 reads column 0 of the first row only and falls back to 0 when the cursor
                // is empty, so it always returns a Long.
                Cursor cursor = (Cursor) data;
                long version = 0;
                if (cursor.moveToNext()) {
                    version = cursor.getLong(0);
                }
                return version;
            }


            default: {
                // All other kinds read the same first-row value but return null for an empty
                // cursor, so callers can tell "no row" apart from a stored 0.
                Cursor cursor = (Cursor) data;
                Long backendVersionNumber = null;
                if (cursor.moveToNext()) {
                    backendVersionNumber = cursor.getLong(0);
                }
                return backendVersionNumber;
            }
        }
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        switch (kind) {
            // Kind 10 delegates to b9.a_2.b; every kind other than 10 and 11 uses b9.a_2.a.
            case 10:
                return b9.a_2.b(reader);
            case 11:
                String filename = null;
                byte[] contents = null;
                // Reads one object and ignores unknown keys. contents is Base64 without line wraps
                // and is stored as the decoded bytes.
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "contents":
                            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            Objects.requireNonNull(contents, "Null contents");
                            break;
                        case "filename":
                            filename = reader.nextString();
                            Objects.requireNonNull(filename, "Null filename");
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Both keys are required. If both are absent, " filename contents" follows the
                // fixed prefix, in that order.
                String missing = "";
                if (filename == null) {
                    missing += " filename";

                }
                if (contents == null) {
                    missing += " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new a9.f_2(filename, contents, null);

            default:
                return b9.a_2.a(reader);
        }
    }

    public ValueConverter(int code) {
        this.kind = code;
    }

}
