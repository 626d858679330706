/*
 * Shows the outcome of each quiz coin request in a toast: the server's text on success, the
 * error's text on failure. It keeps no count; the round limit lives in QuizCoinRunnable.
 */
package app.gameflow;

import android.widget.Toast;

import com.obnomex.rechargekaro.PlayQuizActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class QuizResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /** This listener handles responses for PlayQuizActivity */

    public final PlayQuizActivity activity;

    public QuizResponseHandler(PlayQuizActivity activity, int dummy_param) {
        this.activity = activity;
    }

    /**
     * Concatenating with an empty string shows "null" as text rather than failing when the body is
     * null.
     */
    @Override
    public void onResponse(String response) {
        /**
         * The server response is shown to the user through a Toast
         */

        Toast.makeText(activity, "" + response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show();
    }
}
