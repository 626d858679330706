package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

/**
 * Keeps no state. A response that is not a String throws ClassCastException.
 */
public class WithdrawDataHandler implements t1.q_2.b_2 {

    public WithdrawDataHandler(WithdrawActivity withdrawActivity) {
    }

    @Override
    public void d(Object response) {

        String result = (String) response;
    }
}
