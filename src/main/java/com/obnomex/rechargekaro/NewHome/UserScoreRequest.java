/*
 * Registers a score entry for the current user by sending the display name, email and a fixed
 * userScore of "0", along with the "key" entry.
 */
package com.obnomex.rechargekaro.NewHome;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class UserScoreRequest extends StringRequest {
    public final HomeActivity homeActivity;
    public UserScoreRequest(HomeActivity homeActivity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.homeActivity=homeActivity;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        map.put("userName", homeActivity.auth.getCurrentUser().getDisplayName());
        map.put("emailid", homeActivity.auth.getCurrentUser().getEmail());
        // This is always the literal "0" and never read from the screen, so each submission starts
        // the user at zero.
        map.put("userScore", "0");
        return map;
    }
}
