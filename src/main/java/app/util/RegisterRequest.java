/*
 * A form POST that registers the signed-in Firebase user with the server. It sends an API key, the
 * display name, the email and a starting coin balance. The fields are read when Volley calls
 * getParams, not when the request is constructed.
 */
package app.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends StringRequest {

    public final LoginFragment fragment;

    public RegisterRequest(LoginFragment loginFragment, int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = loginFragment;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap singletonMap = MapUtils.singletonMap("key", "YOUR_API_KEY");
        // firebaseAuth.getCurrentUser() must be non-null when the request body is built.
        singletonMap.put("name", this.fragment.firebaseAuth.getCurrentUser().getDisplayName());
        singletonMap.put("emailid", this.fragment.firebaseAuth.getCurrentUser().getEmail());
        // The coins value is sent as the string "0.0", because every form parameter is a string.
        singletonMap.put("coins", "0.0");
        return singletonMap;
    }

}
