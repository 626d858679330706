/*
 * Sends one coin request per run and reschedules itself on firstHandler every 30 seconds, so it
 * repeats until something removes it from that handler.
 */
package app.gameflow;

import com.android.volley.Request;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.PlayGameActivity;

public class GameCoinRunnable implements Runnable {
    public final PlayGameActivity activity;

    public GameCoinRunnable(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // GameResponseHandler ends this loop by removing firstCallback from firstHandler, which
        // only works because firstCallback is this same runnable.
        activity.firstHandler.postDelayed(this, 30000L);
        GameCoinRequest request = new GameCoinRequest(activity, Request.Method.POST, HomeActivity.addCoinsUrl,
                new GameResponseHandler(activity, 0), new GameResponseHandler(activity, 1));
        activity.requestQueue.add(request);
    }
}
