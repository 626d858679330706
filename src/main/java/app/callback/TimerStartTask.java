/*
 * Replaces timerHandler and schedules TimerCallbackRunner for 35 seconds later.
 */
package app.callback;

import android.os.Handler;

import com.obnomex.rechargekaro.NewHome.Timer;

public class TimerStartTask implements Runnable {
    public final Timer timer;

    public TimerStartTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.timeoutRunnable = new TimerCallbackRunner(timer);
        timer.timerHandler = new Handler();
        timer.timerHandler.postDelayed(timer.timeoutRunnable, 35000);
        // The task exists long before the 35-second delay ends, so the runner always finds it.
        timer.coinAwardTask = new CoinAwardTask(timer);
    }
}
