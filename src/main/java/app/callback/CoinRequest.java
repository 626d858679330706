/*
 * Volley POST request whose form parameters carry the key, the Timer's user email and a fixed coin
 * amount.
 */
package app.callback;

import com.obnomex.rechargekaro.NewHome.Timer;

import java.util.Locale;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class CoinRequest extends StringRequest {
    public final Timer timer;

    public CoinRequest(Timer timer, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.timer = timer;
    }

    @Override
    public Map<String, String> getParams() {
        double points = 0.04;
        // Locale.US keeps a dot separator, so 0.04 always becomes "0.04" and never "0,04" on
        // comma-decimal locales.
        String formatted = String.format(Locale.US, "%.2f", points);
        Map<String, String> params;
        // The puts that follow require the returned map to accept more entries.
        params = MapUtils.singletonMap("key", "API_KEY_PLACEHOLDER");
        params.put("emailid", timer.userEmail);
        params.put("coins", formatted);
        return params;
    }
}
