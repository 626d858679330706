/*
 * A Volley success callback that discards the response body. The fragment passed in is not kept.
 */
package app.util;

import com.android.volley.Response;

public class NoOpResponseListener implements Response.Listener<String> {

    public NoOpResponseListener(LoginFragment loginFragment) {
    }

    @Override
    public void onResponse(String response) {
    }
}
