/*
 * Moves a ViewPager2 forward one page on each run and wraps to the first page after the last,
 * taking the page count from HomeActivity.gameSliderItems.
 */
package app.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class PagerAutoScrollTask implements Runnable {

    public final HomeActivity activity;
    public final ViewPager2 pager;

    public PagerAutoScrollTask(HomeActivity activity, ViewPager2 pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        // After the last slide it wraps to page 0. gameSliderItems.size() must match the pager's page
        // count.
        if (pager.getCurrentItem() == activity.gameSliderItems.size() - 1) {
            // With 4 items, page 3 wraps here to 0; page 1 instead moves on to page 2 in the
            // branch below.
            pager.setCurrentItem(0);
        } else {
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next, true);
        }
        pager.animate();
        // Makes ViewPager2 call its PageTransformer again for the pages now on screen.
        pager.requestTransform();
    }
}
