/*
 * Runs two seconds after the game tab opens. It installs a fresh secondHandler that fires
 * GameTickRunnable after 30 seconds, and sets firstCallback to the coin loop that tick will start.
 */
package app.gameflow;

import android.os.Handler;

import com.obnomex.rechargekaro.PlayGameActivity;

public class GameStartRunnable implements Runnable {
    public final PlayGameActivity activity;

    public GameStartRunnable(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.secondCallback = new GameTickRunnable(activity);
        activity.secondHandler = new Handler();
        activity.secondHandler.postDelayed(activity.secondCallback, 30000L);
        activity.firstCallback = new GameCoinRunnable(activity);
    }
}
