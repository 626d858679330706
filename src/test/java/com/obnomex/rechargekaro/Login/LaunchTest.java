package com.obnomex.rechargekaro.Login;

import static org.junit.Assert.assertNotNull;

import com.obnomex.rechargekaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashScreen() {
        MainActivity.startScreen = "splashScreen";
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.findViewById(R.id.img_bg));
        assertNotNull(activity.findViewById(R.id.img_logo));
        assertNotNull(activity.findViewById(R.id.img_tree));
        assertNotNull(activity.findViewById(R.id.tv_name));
        assertNotNull(activity.findViewById(R.id.tv_name2));
    }
}
