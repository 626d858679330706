/*
 * Scales each page's height only, from 1.0 at the centre (position 0) down to 0.95 at ±1 and 0.90
 * at ±2; the width is never changed here.
 */
package app.callback;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {

    public ZoomPageTransformer(HomeActivity activity) {
    }

    @Override
    public void transformPage(View page, float position) {
        float scaleOffset = (1 - Math.abs(position)) * 0.05f;
        page.setScaleY(0.95f + scaleOffset);

    }
}
