/*
 * Robolectric tests of the Timer game screen, which opens a game page in a custom tab and awards
 * coins on a timer while the page is open. The setup signs in a user with 100.0 coins, connects a
 * browser, loads home settings and fills Timer's static game fields, which the screen reads when
 * it starts. The first test checks the guide grid, the titles and the mail chooser. It then plays
 * and advances the clock to see three awards of 0.04 coins, followed by the limit toast with both
 * handlers emptied. The second test returns from the game after one award and expects the screen
 * to finish with its timers stopped.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnomex.rechargekaro.R;

import org.junit.Before;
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
public class TimerTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void openGame() {
        Host.signIn("Rich User", "rich@example.com");
        Host.connectBrowser();
        Host.homeSettings();
        // what a tap on a game in the Games tab leaves
        Timer.gameTitle = "Cricket";
        Timer.imageUrl = "https://cdn.example/Games/sport1.png";
        Timer.gameUrl = "https://vendor.example/games/cricket";
    }

    @Test
    public void playingTheGameAddsCoinsThreeTimesThenStops() {
        Timer timer = Robolectric.setupActivity(Timer.class);
        Host.await(() -> timer.guideRecycler.getAdapter() != null);
        assertEquals(3, timer.guideRecycler.getAdapter().getItemCount());
        // Three guide items are laid out three to a row, so they fill a single row.
        assertEquals(3, ((GridLayoutManager) timer.guideRecycler.getLayoutManager()).getSpanCount());
        assertEquals("How to earn", timer.guideTitleText.getText().toString());
        assertEquals("Play for a while and coins are added to your wallet.", timer.guideDescribeText.getText().toString());
        assertEquals("Cricket", ((TextView) timer.findViewById(R.id.tv_ToolBarTitle)).getText().toString());
        assertEquals("Cricket", timer.gameTitleText.getText().toString());
        // By the end of setup the ad has shown, so its loading dialog is already gone.
        assertFalse("the ad's loading dialog closes once the ad shows", timer.adDialog.isShowing());

        timer.findViewById(R.id.tv_MailUs).performClick();
        Intent chooser = shadowOf(timer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mailbox.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        timer.playGamesLayout.performClick();
        // The tap's work is posted to the main looper, so the looper is drained before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult tab = shadowOf(timer).getNextStartedActivityForResult();
        // The game page opens for a result with request code 100; that result is how the return in
        // the second test reaches the screen.
        assertEquals(100, tab.requestCode);
        assertEquals("https://vendor.example/games/cricket", tab.intent.getDataString());
        assertTrue(tab.intent.hasExtra("android.support.customtabs.extra.SESSION"));

        // After the first 2 s, each further 35 s adds one award of 0.04: 100.00 → 100.04 → 100.08
        // → 100.12, each with a Coins Added toast.
        Host.idle(2000);
        for (String expected : new String[]{"100.04", "100.08", "100.12"}) {
            Host.idle(35000);
            Host.await(() -> expected.equals(TestServer.coins("rich@example.com")));
            Host.await(() -> "Coins Added".equals(ShadowToast.getTextOfLatestToast()));
        }
        // A fourth period adds no coins, only the limit toast, and both the award task and the
        // timeout runnable are off their handlers, so nothing more runs.
        Host.idle(35000);
        assertEquals("Adding Coins Limit Exceed", ShadowToast.getTextOfLatestToast());
        assertFalse(timer.uiHandler.hasCallbacks(timer.coinAwardTask));
        assertFalse(timer.timerHandler.hasCallbacks(timer.timeoutRunnable));
        assertEquals("100.12", TestServer.coins("rich@example.com"));
    }

    @Test
    public void comingBackFromTheGameStopsTheTimersAndClosesTimer() {
        Timer timer = Robolectric.setupActivity(Timer.class);
        timer.playGamesLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tab = shadowOf(timer).getNextStartedActivityForResult().intent;
        // 2 s plus one 35 s period yields exactly one award, bringing the coins to 100.04.
        Host.idle(2000 + 35000);
        Host.await(() -> "100.04".equals(TestServer.coins("rich@example.com")));

        // A cancelled result from the custom tab ends the screen and removes both pending
        // callbacks.
        shadowOf(timer).receiveResult(tab, Activity.RESULT_CANCELED, null);
        assertTrue(timer.isFinishing());
        assertFalse(timer.uiHandler.hasCallbacks(timer.coinAwardTask));
        assertFalse(timer.timerHandler.hasCallbacks(timer.timeoutRunnable));
    }
}
