package app.callback;

import com.obnomex.rechargekaro.NewHome.Timer;

import java.util.Map;

import network.ApiRequest;
import toolbox.FormRequest;
import app.util.MapUtils;

public class CoinRequest extends FormRequest {
    public final Timer timer;

    public CoinRequest(Timer timer, int method, String url, ApiRequest.ResponseListener responseListener, ApiRequest.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.timer = timer;
    }

    @Override
    public Map<String, String> getParams() {
        double points = 0.04;
        String formatted = String.format("%.2f", points);
        Map<String, String> params;
        params = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        params.put("emailid", timer.userEmail);
        params.put("coins", formatted);
        return params;
    }
}
