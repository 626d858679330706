/*
 * Awards coins on a repeating 35-second schedule, counting rounds in the Timer activity's
 * coinRound. Rounds 1 to 3 each send a CoinRequest, and its toast listeners report the server
 * reply or the error. Round 4 cancels both pending callbacks and shows a limit message.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Request;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.NewHome.Timer;

public class CoinAwardTask implements Runnable {
    public final Timer timer;

    public CoinAwardTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // The task reposts itself before the round check, so the removeCallbacks at round 4 is
        // what cancels that pending repost.
        timer.uiHandler.postDelayed(this, 35000);
        timer.coinRound += 1;
        // Coins are requested for the first three rounds; the fourth stops both timers
        if (timer.coinRound <= 3) {
            CoinRequest request;
            // Variants 1 and 2 both take the toast branch of GuideResponseListener, so either
            // outcome is just shown to the user.
            request = new CoinRequest(timer, Request.Method.POST, HomeActivity.addCoinsUrl,
                    new GuideResponseListener(timer, 1),
                    new GuideResponseListener(timer, 2));
            timer.requestQueue.add(request);
        } else if (timer.coinRound == 4) {
            timer.uiHandler.removeCallbacks(timer.coinAwardTask);
            timer.timerHandler.removeCallbacks(timer.timeoutRunnable);
            Toast.makeText(timer.getApplicationContext(), "Adding Coins Limit Exceed", Toast.LENGTH_SHORT).show();
        }
    }
}
