/*
 * Volley string request whose form body carries a key value and the activity's current userEmail
 * under the emailid key.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

public class WithdrawEmailRequest extends StringRequest {

    /**
     * Kept so that getParams() can read userEmail later; the request holds this activity for as
     * long as the request itself exists.
     */
    public final WithdrawActivity activity;

    public WithdrawEmailRequest(WithdrawActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * userEmail is read from the activity each time getParams() runs, not when the request is built.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("emailid", activity.userEmail);
        return params;
    }
}
