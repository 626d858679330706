/*
 * Volley success listener that discards every response body; it keeps no reference to the activity
 * it is given.
 */
package app.callback;

import com.android.volley.Response;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

public class NoOpWithdrawCallback implements Response.Listener<String> {

    public NoOpWithdrawCallback(WithdrawActivity activity) {
    }

    @Override
    public void onResponse(String response) {
    }
}
