package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Error listener that shows the error in a toast.
 */
public class NoOpWithdrawFailureListener implements Response.ErrorListener {
    public final WithdrawActivity activity;

    public NoOpWithdrawFailureListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
