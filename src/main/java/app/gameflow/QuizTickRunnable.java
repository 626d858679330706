/*
 * Fires once from secondHandler and hands control to the runnable in firstCallback, which then
 * reschedules itself.
 */
package app.gameflow;

import com.obnomex.rechargekaro.PlayQuizActivity;

public class QuizTickRunnable implements Runnable {
    public final PlayQuizActivity activity;

    public QuizTickRunnable(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.firstCallback.run();
    }
}
