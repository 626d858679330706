package app.callback;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

public class WithdrawEmailRequest extends u1.j_2 {

    public final WithdrawActivity activity;

    public WithdrawEmailRequest(WithdrawActivity activity, int method, String url, t1.q_2.b_2 listener, t1.q_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * userEmail is read from the activity each time p() runs, not when the request is built.
     */
    @Override
    public Map<String, String> p() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("emailid", activity.userEmail);
        return params;
    }
}
