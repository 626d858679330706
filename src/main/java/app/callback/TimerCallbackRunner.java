/*
 * Runs the Timer's coinAwardTask, reading that field at run time so the current task is used.
 */
package app.callback;

import com.obnomex.rechargekaro.NewHome.Timer;

public class TimerCallbackRunner implements Runnable {
    public final Timer timer;

    public TimerCallbackRunner(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.coinAwardTask.run();
    }
}
