/*
 * Volley string request whose only form entry is "key"; results are passed unchanged to the given
 * listeners.
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class KeyOnlyRequest extends StringRequest {
    public KeyOnlyRequest(HomeActivity homeActivity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    /**
     * Volley uses this map only for POST or PUT bodies; with GET these parameters are never sent.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
    }
}
