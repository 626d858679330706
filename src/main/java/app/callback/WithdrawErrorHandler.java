package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Error listener that ignores the activity and every error it receives.
 */
public class WithdrawErrorHandler implements t1.q_2.a_2 {

    public WithdrawErrorHandler(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void i(t1.t_2 error) {
    }
}
