package app.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing then posting restarts the 3 second countdown on every page change, so only one
        // alertRunnable is pending.
        activity.scoreHandler.removeCallbacks(activity.alertRunnable);
        activity.scoreHandler.postDelayed(activity.alertRunnable, 3000);
    }
}
