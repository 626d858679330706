/*
 * Volley string request that passes method, URL and listeners straight to StringRequest and
 * supplies a single fixed form field, key, which Volley writes into the body only for methods that
 * carry one, such as POST.
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public class HomeRequestFour extends StringRequest {
    public HomeRequestFour(final HomeActivity homeActivity, final int method, final String url, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    /**
     * Returns a fresh one-entry map every time Volley asks for the body.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        return params;
    }
}
