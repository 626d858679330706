// Stand-in for datatransport's Logging (obfuscated h.b_2): b = d(tag, format, arg), d = e(tag, msg, e), g = i(tag, msg).
package h;

import android.util.Log;

public final class b_2 {
    public static void b(String tag, String message, Object arg) {
        Log.d("TRuntime." + tag, String.format(message, arg));
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    public static void g(String tag, String message) {
        Log.i("TRuntime." + tag, message);
    }
}
