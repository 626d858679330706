/*
 * Volley string request created with the Timer screen; it posts only the "key" entry and passes
 * results to the listeners.
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class TimerRequest extends StringRequest {
    public TimerRequest(Timer activity, int Method, String Url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(Method, Url, responseListener, errorListener);

    }
    /**
     * Volley calls this only for POST or PUT bodies, so a GET sends no parameters.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String,String> map= MapUtils.singletonMap("key","API_KEY_PLACEHOLDER");
        return map;
    }
}
