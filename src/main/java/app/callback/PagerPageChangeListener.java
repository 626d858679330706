package app.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeActivity activity;

    public PagerPageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing before posting restarts the 5 second countdown on each page change. Only one
        // gameSliderScrollTask is ever pending.
        activity.gameSliderHandler.removeCallbacks(activity.gameSliderScrollTask);
        activity.gameSliderHandler.postDelayed(activity.gameSliderScrollTask, 5000);
    }
}
