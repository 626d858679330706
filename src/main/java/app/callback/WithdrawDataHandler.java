package app.callback;

import com.android.volley.Response;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Keeps no state. A response that is not a String throws ClassCastException.
 */
public class WithdrawDataHandler implements Response.Listener<String> {

    public WithdrawDataHandler(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void onResponse(String response) {

        String result = (String) response;
    }
}
