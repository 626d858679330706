/*
 * Covers what MainActivity does at launch, chosen by the static startScreen. It checks the splash
 * views and status bar colour, the timed hand-off from the splash to a fresh login instance, the
 * cancelling of that hand-off when the splash is destroyed early, and the two-press back exit.
 * Each test signs out first, so a stored Firebase user cannot send the app to home.
 */
package com.obnomex.rechargekaro.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.obnomex.rechargekaro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.LoginFragment;
import testsupport.Host;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void launcherShowsTheSplashScreenThenLogin() {
        // startScreen is static and read on create, so it is set before the activity is built.
        MainActivity.startScreen = "splashScreen";
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.findViewById(R.id.img_bg));
        assertNotNull(activity.findViewById(R.id.img_logo));
        assertNotNull(activity.findViewById(R.id.img_tree));
        assertNotNull(activity.findViewById(R.id.tv_name));
        assertNotNull(activity.findViewById(R.id.tv_name2));
        assertEquals(activity.getColor(R.color.light_background), activity.getWindow().getStatusBarColor());

        // The hand-off fires between 1000 and 1500 ms: nothing has started after the first second,
        // and the next intent appears after another 500 ms.
        Host.idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Host.idle(500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Before it leaves, the splash switches startScreen to "login", so the MainActivity built
        // from that intent shows LoginFragment.
        assertEquals("login", MainActivity.startScreen);

        MainActivity login = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof LoginFragment);
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() {
        MainActivity.startScreen = "splashScreen";
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroying the splash before its delay ends must cancel the pending hand-off, so 1500 ms
        // later no activity has started.
        splash.pause().stop().destroy();
        Host.idle(1500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() {
        MainActivity.startScreen = "login";
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first back press only warns. A second press within two seconds finishes the activity
        // and starts the home-category intent.
        activity.onBackPressed();
        assertEquals("Tap back button to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
