/*
 * A Volley string request whose form parameters are a key, the user email and the coin amount.
 * Volley calls getParams when it builds the body. The email is read from the WatchNEarn screen at
 * that moment, not when the request is made. Responses and errors go to the listeners given to the
 * constructor.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obnomex.rechargekaro.NewHome.WatchNEarn;

import java.util.Map;

public class AddCoinsRequest extends StringRequest {
    public final String coins;
    public final WatchNEarn earnScreen;

    public AddCoinsRequest(WatchNEarn earnScreen, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String coins) {
        super(method, url, responseListener, errorListener);
        this.earnScreen = earnScreen;
        this.coins = coins;
    }
    @Override
    public Map<String, String> getParams() {

        Map<String, String> map = app.util.MapUtils.singletonMap(
                "key",
                "YOUR_API_KEY"
        );
        // emailid and coins are added after the key, in the same map.
        map.put("emailid", earnScreen.userEmail);
        map.put("coins", coins);
        return map;
    }

}
