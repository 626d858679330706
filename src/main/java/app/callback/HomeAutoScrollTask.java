package app.callback;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class HomeAutoScrollTask implements Runnable {
    public final HomeActivity activity;

    public HomeAutoScrollTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // After the last slide it scrolls back to page 0. homeSliderItems.size() must match the pager's
        // page count. If the list is empty, size() - 1 is -1 and it moves forward instead.
        if (activity.homeSliderPager.getCurrentItem() == activity.homeSliderItems.size() - 1) {
            activity.homeSliderPager.setCurrentItem(0, true);
        } else {
            activity.homeSliderPager.setCurrentItem(activity.homeSliderPager.getCurrentItem() + 1, true);
        }
        activity.homeSliderPager.animate();
        activity.homeSliderPager.requestTransform();
    }
}
