/*
 * Robolectric tests of the watch-and-earn screen's rewarded ad. One taps the watch card and checks
 * that the reward named in the toast, between 0.01 and 0.04, is what the server added to the 100.0
 * coins. The other reports a load failure and expects the ad to be loaded again while the screen
 * stays open.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxError;

import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WatchNEarnTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void watchingTheRewardedAdAddsItsCoins() {
        Host.signIn("Rich User", "rich@example.com");
        Host.homeSettings();
        WatchNEarn activity = Robolectric.buildActivity(WatchNEarn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.watchCard.performClick();
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);

        String toast = ShadowToast.getTextOfLatestToast();
        // The reward varies, so the toast is matched against a range and its number is then read
        // back for the balance check.
        assertTrue(toast, toast.matches("Coins Added 0\\.0[1-4]"));
        BigDecimal reward = new BigDecimal(toast.substring("Coins Added ".length()));
        // BigDecimal.equals also compares scale; 100.0 plus 0.03 gives 100.03 with two decimals,
        // matching the server's string.
        assertEquals(new BigDecimal("100.0").add(reward), new BigDecimal(TestServer.coins("rich@example.com")));
        assertFalse(activity.adDialog.isShowing());
    }

    @Test
    public void anAdThatFailsToLoadBeforeATapIsLoadedAgain() {
        Host.signIn("Rich User", "rich@example.com");
        WatchNEarn activity = Robolectric.buildActivity(WatchNEarn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure callback is called directly with an empty anonymous error, as if the load
        // had failed before any tap.
        activity.onAdLoadFailed("YOUR_AD_UNIT_ID", new MaxError() {
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The reload must make the ad ready again without finishing the screen.
        assertTrue(activity.rewardedAd.isReady());
        assertFalse(activity.isFinishing());
    }
}
