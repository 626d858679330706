/*
 * Drives the quiz coin rounds. Each run reschedules itself on firstHandler for 35 seconds later
 * and increments coinRound. Rounds 1 to 3 send a coin request, and round 4 stops both timers and
 * shows the limit toast.
 */
package app.gameflow;

import android.widget.Toast;

import com.android.volley.Request;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.PlayQuizActivity;

public class QuizCoinRunnable implements Runnable {
    public final PlayQuizActivity activity;

    public QuizCoinRunnable(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        /**
         * We post this Runnable every 35 seconds
         */
        activity.firstHandler.postDelayed(this, 35000L);

        // Send at most three coin requests
        ++activity.coinRound;
        // Starting from coinRound 0, runs 1, 2 and 3 send requests and run 4 takes the branch
        // below; the counter is never reset here.
        if (activity.coinRound <= 3) {
            QuizCoinRequest request = new QuizCoinRequest(activity, Request.Method.POST, HomeActivity.addCoinsUrl,
                    new QuizResponseHandler(activity, 0), new QuizResponseHandler(activity, 1));
            activity.requestQueue.add(request);
        } else if (activity.coinRound == 4) {
            // Remove callbacks at coinRound == 4
            activity.firstHandler.removeCallbacks(activity.firstCallback);
            // firstCallback is this runnable, so the removal above cancels the repost made at the
            // top of this same run, which is what ends the loop.
            activity.secondHandler.removeCallbacks(activity.secondCallback);
            Toast.makeText(activity.getApplicationContext(), "Adding Coins Limit Exceed", Toast.LENGTH_SHORT).show();
        }
    }
}
