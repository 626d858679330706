/*
 * Runs two seconds after the quiz tab opens. It puts a fresh secondHandler in place that fires
 * QuizTickRunnable after 35 seconds, and sets firstCallback to the coin-round runnable the tick
 * will start.
 */
package app.gameflow;

import android.os.Handler;

import com.obnomex.rechargekaro.PlayQuizActivity;

public class QuizStartRunnable implements Runnable {
    public final PlayQuizActivity activity;

    public QuizStartRunnable(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.secondCallback = new QuizTickRunnable(activity);
        activity.secondHandler = new Handler();
        activity.secondHandler.postDelayed(activity.secondCallback, 35000L);
        activity.firstCallback = new QuizCoinRunnable(activity);
    }
}
