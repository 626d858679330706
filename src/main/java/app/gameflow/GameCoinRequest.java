package app.gameflow;

import com.obnomex.rechargekaro.PlayGameActivity;

import java.util.Map;

import network.ApiRequest;
import networktools.FormRequest;
import app.util.MapUtils;

public class GameCoinRequest extends FormRequest {

    public final PlayGameActivity activity;

    /**
     * Request carrying the coin form parameters
     */

    public GameCoinRequest(PlayGameActivity activity, int type, String url, ApiRequest.ResponseListener callback,
            ApiRequest.ErrorListener errListener) {
        super(type, url, callback, errListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        String coinStr = String.format("%.2f", 0.05);
        Map<String, String> parameters = MapUtils.singletonMap("key", "YOUR_API_KEY");
        parameters.put("emailid", activity.authClient.currentUser.getEmail());
        parameters.put("coins", coinStr);

        return parameters;
    }
}
