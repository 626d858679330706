/*
 * Robolectric test of the play-game screen, which opens the game page chosen for Timer in a custom
 * tab and adds 0.05 coins on each 30 s period. It plays five periods and expects the coins to rise
 * each time. The fifth period still adds its coins, then shows the limit toast and a dialog whose
 * OK button closes the screen, with the award callback removed.
 */
package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnomex.rechargekaro.NewHome.Timer;

import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PlayGameActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void theFifthCoinAnswerShowsTheLimitDialogWhoseOkClosesTheScreen() {
        Host.signIn("Rich User", "rich@example.com");
        Host.connectBrowser();
        // the home screen's settings, and the game Timer was opened with
        Host.homeSettings();
        // The screen reads the game page from Timer's static field, which holds whatever game was
        // chosen there.
        Timer.gameUrl = "https://vendor.example/games/ludo";

        PlayGameActivity activity = Robolectric.setupActivity(PlayGameActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult tab = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, tab.requestCode);
        assertEquals("https://vendor.example/games/ludo", tab.intent.getDataString());

        Host.idle(2000);
        for (int i = 1; i <= 5; i++) {
            Host.idle(30000);
            // Coins after the i-th answer are 100.0 + 0.05 × i: i = 3 gives 100.15, and the fifth
            // answer still counts, giving 100.25.
            String expected = new BigDecimal("100.0").add(new BigDecimal("0.05").multiply(new BigDecimal(i))).toPlainString();
            int toasts = i < 5 ? i : 6; // each answer's toast, and the limit's after the fifth
            Host.await(() -> expected.equals(TestServer.coins("rich@example.com")));
            Host.await(() -> ShadowToast.shownToastCount() == toasts);
            assertEquals(i < 5 ? "Coins Added" : "Limit Exceeded", ShadowToast.getTextOfLatestToast());
            // The limit dialog exists only after the fifth answer.
            assertEquals(i == 5, activity.loadingDialog != null);
        }
        assertTrue(activity.loadingDialog.isShowing());
        // The award callback is no longer pending, so no sixth award follows.
        assertFalse(activity.firstHandler.hasCallbacks(activity.firstCallback));

        // Tapping OK both closes the dialog and finishes the screen.
        activity.loadingDialog.findViewById(R.id.btn_OK).performClick();
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
