package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Error listener that ignores the activity and every error it receives.
 */
public class WithdrawErrorHandler implements Response.ErrorListener {

    public WithdrawErrorHandler(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
