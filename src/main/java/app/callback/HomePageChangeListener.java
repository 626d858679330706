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
        // homeSliderScrollTask is pending.
        activity.homeSliderHandler.removeCallbacks(activity.homeSliderScrollTask);
        activity.homeSliderHandler.postDelayed(activity.homeSliderScrollTask, 3000);
    }
}
