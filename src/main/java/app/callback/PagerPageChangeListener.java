package app.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeActivity activity;

    public PagerPageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int position) {
        // Removing before posting restarts the 5 second countdown on each page change. Only one
        // epilogueRunnable is ever pending.
        activity.pollHandler.removeCallbacks(activity.epilogueRunnable);
        activity.pollHandler.postDelayed(activity.epilogueRunnable, 5000);
    }
}
