package app.callback;

import com.android.volley.Response;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Keeps no state and ignores the response.
 */
public class WithdrawDataHandler implements Response.Listener<String> {

    public WithdrawDataHandler(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void onResponse(String response) {
    }
}
