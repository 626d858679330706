/*
 * Reads the next property name from a JsonReader and throws NullPointerException if the reader
 * returns null instead.
 */
package app.callback;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class JsonNameReader {
    public static String readName(JsonReader jsonReader) throws IOException {
        String nextName = jsonReader.nextName();
        Objects.requireNonNull(nextName);
        return nextName;
    }
}
