package app.callback;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class ScalePageTransformer implements ViewPager2.PageTransformer {

    public ScalePageTransformer(HomeActivity boss) {
    }

    @Override
    public void transformPage(View page, float position) {
        // The centred page (position 0) scales to 1.0 and a page at ±1 to 0.95. Further out it
        // shrinks more: at position 2 it is 0.90.
        float scaleOffset = (1 - Math.abs(position)) * 0.05f;
        page.setScaleY(0.95f + scaleOffset);
    }
}
