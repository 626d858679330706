package app.callback;

import com.obnomex.rechargekaro.NewHome.WatchNEarn;

import java.util.Map;

public class CoinsWithdrawRequest extends u1.j_2 {
    public final String coins;
    public final WatchNEarn earnScreen;

    public CoinsWithdrawRequest(WatchNEarn earnScreen, int method, String url, t1.q_2.b_2 responseListener, t1.q_2.a_2 errorListener, String coins) {
        super(method, url, responseListener, errorListener);
        this.earnScreen = earnScreen;
        this.coins = coins;
    }
    @Override
    public Map<String, String> p() {

        Map<String, String> map = app.util.MapUtils.singletonMap(
                "key",
                "YOUR_API_KEY"
        );
        map.put("emailid", earnScreen.userEmail);
        map.put("coins", coins);
        return map;
    }

}
