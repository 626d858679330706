/*
 * Reports a failed withdraw request as a short toast reading "Error " plus the VolleyError's
 * string form, with the activity from construction as its context.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Error listener that shows the error in a toast.
 */
public class WithdrawErrorHandler implements Response.ErrorListener {
    public final WithdrawActivity activity;

    public WithdrawErrorHandler(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
