package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Success listener that ignores the response. The activity argument is not stored.
 */
public class NoOpWithdrawCallback implements t1.q_2.b_2 {

    public NoOpWithdrawCallback(WithdrawActivity activity) {
    }

    @Override
    public void d(Object response) {
    }
}
