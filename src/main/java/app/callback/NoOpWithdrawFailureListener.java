package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Error listener that drops the error, so the user sees nothing.
 */
public class NoOpWithdrawFailureListener implements t1.q_2.a_2 {

    public NoOpWithdrawFailureListener(WithdrawActivity activity) {
    }

    @Override
    public void i(t1.t_2 error) {

    }
}
