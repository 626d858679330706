/*
 * Fires once from secondHandler and hands control to the runnable in firstCallback, which then
 * keeps itself scheduled.
 */
package app.gameflow;

import com.obnomex.rechargekaro.PlayGameActivity;

public class GameTickRunnable implements Runnable {
    public final PlayGameActivity activity;

    public GameTickRunnable(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.firstCallback.run();
    }
}
