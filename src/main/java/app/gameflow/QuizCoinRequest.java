/*
 * Builds the POST request that credits coins for the quiz screen; Volley reads getParams when it
 * encodes the form body, so userEmail is taken at send time.
 */
package app.gameflow;

import com.obnomex.rechargekaro.PlayQuizActivity;

import java.util.Locale;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.util.MapUtils;

public class QuizCoinRequest extends StringRequest {

    public final PlayQuizActivity activity;

    /**
     * Request carrying the coin form parameters
     */

    public QuizCoinRequest(PlayQuizActivity activity, int type, String url, Response.Listener<String> callback,
            Response.ErrorListener errListener) {
        super(type, url, callback, errListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Locale.US keeps a decimal point, so the amount always reads 0.05 whatever the device
        // locale.
        String coinStr = String.format(Locale.US, "%.2f", 0.05);
        // The two puts below require the map returned by MapUtils.singletonMap to accept more
        // entries.
        Map<String, String> parameters = MapUtils.singletonMap("key", "YOUR_API_KEY");
        parameters.put("emailid", activity.userEmail);
        parameters.put("coins", coinStr);

        return parameters;
    }
}
