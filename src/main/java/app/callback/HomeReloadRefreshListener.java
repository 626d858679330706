/*
 * After a swipe-to-refresh gesture, waits 1.5 seconds on a Handler bound to the calling thread,
 * turns off the gamesRefresh spinner and then calls activity.fetchUserScore().
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class HomeReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeActivity activity;

    public HomeReloadRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // This method will be executed once the timer is over
                        activity.gamesRefresh.setRefreshing(false);
                        // The spinner is already off when this call starts, so it is not shown
                        // while the score loads.
                        activity.fetchUserScore();
                    }
                }, 1500);
    }

}
