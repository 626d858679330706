/*
 * Volley error listener that drops every error without showing or logging anything; the activity
 * passed in is not stored.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

public class NoOpWithdrawFailureListener implements Response.ErrorListener {

    public NoOpWithdrawFailureListener(WithdrawActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
