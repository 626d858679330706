package app.gameflow;

import com.obnomex.rechargekaro.PlayQuizActivity;

import java.util.Map;

import network.ApiRequest;
import networktools.FormRequest;
import app.util.MapUtils;

public class QuizCoinRequest extends FormRequest {

    public final PlayQuizActivity activity;

    /**
     * Request carrying the coin form parameters
     */

    public QuizCoinRequest(PlayQuizActivity activity, int type, String url, ApiRequest.ResponseListener callback,
            ApiRequest.ErrorListener errListener) {
        super(type, url, callback, errListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        String coinStr = String.format("%.2f", 0.05);
        Map<String, String> parameters = MapUtils.singletonMap("key", "YOUR_API_KEY");
        parameters.put("emailid", activity.userId);
        parameters.put("coins", coinStr);

        return parameters;
    }
}
