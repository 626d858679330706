/*
 * On a swipe-to-refresh gesture, waits 1.5 seconds and then reloads the offers with
 * activity.fetchOffers() before turning off the offersRefresh spinner. The Handler is created
 * inside onRefresh(), so it posts to that thread's looper.
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeActivity activity;

    public HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // This method will be executed once the timer is over
                        activity.fetchOffers();
                        // Runs as soon as fetchOffers() returns, not when any data it requests
                        // arrives.
                        activity.offersRefresh.setRefreshing(false);
                    }
                }, 1500);
    }
}
