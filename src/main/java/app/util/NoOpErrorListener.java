/*
 * A Volley error callback that ignores every failure. The fragment passed in is not kept.
 */
package app.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NoOpErrorListener implements Response.ErrorListener {
    public NoOpErrorListener(LoginFragment loginFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
