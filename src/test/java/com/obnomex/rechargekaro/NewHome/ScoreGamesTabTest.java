/*
 * Robolectric tests of the Score Games tab on the home screen. The first signs in a user who has a
 * score, moves it into the wallet and follows the progress dialog, which closes 1.5 s after the
 * server answers, on to the congrats dialog. The second signs in a new player, whom the server
 * then lists with a score of 0. It sets a score on the server and pulls to refresh to read the
 * score back with its balance. Both tests open the tab through scoreTab and time dialogs with
 * runClockUntil, which advances the app's clock in 50 ms steps.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;

import com.obnomex.rechargekaro.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ScoreGamesTabTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void config() {
        // Each test starts from cleared home settings, unlike the other screen tests here, which
        // load them.
        Host.clearHomeSettings();
    }

    @Test
    public void addingTheScoreToTheWalletMovesItIntoCoinsAndShowsTheCongratsDialog() {
        Host.signIn("Rich User", "rich@example.com");
        HomeActivity home = scoreTab();
        // The balance is the score divided by 50, so 250 points show as 5.00.
        Host.await(() -> "5.00".equals(home.scoreBalanceText.getText().toString()));
        assertEquals("250", home.scoreText.getText().toString());

        home.addToWalletText.performClick();
        Dialog adding = ShadowDialog.getLatestDialog();
        assertTrue(adding.isShowing());
        Host.await(() -> "0".equals(TestServer.score("rich@example.com")));
        // The 5.00 balance is added to the 100.0 coins, giving 105.00, while the score drops to 0.
        assertEquals("105.00", TestServer.coins("rich@example.com"));
        // runClockUntil returns the clock time taken, so a result of at least 1500 ms proves that
        // the dialog did not close at once.
        assertTrue("closes 1.5 s after the answer", runClockUntil(() -> !adding.isShowing()) >= 1500);
        Dialog congrats = ShadowDialog.getLatestDialog();
        // A different dialog must be on top, so the congrats dialog is a new one and not the
        // progress dialog reused.
        assertNotSame(adding, congrats);
        assertTrue(congrats.isShowing());
        Host.await(() -> "0".equals(home.scoreText.getText().toString()));
        assertEquals("0.00", home.scoreBalanceText.getText().toString());

        congrats.findViewById(R.id.btnCongrats).performClick();
        assertFalse(congrats.isShowing());
    }

    @Test
    public void aNewPlayerIsAddedToTheScoreGameAndRefreshShowsTheScoreAndItsBalance() {
        Host.signIn("New Player", "new@example.com");
        HomeActivity home = scoreTab();
        // Opening the tab registers the new player, whom the server then reports with a score of
        // 0.
        Host.await(() -> "0".equals(TestServer.score("new@example.com")));

        TestServer.setScore("new@example.com", "1237");
        Host.pullToRefresh(home.gamesRefresh);
        Host.idle(1500);
        Host.await(() -> "1237".equals(home.scoreText.getText().toString()));
        // 1237 / 50 = 24.74, the same rule that turns 250 into 5.00.
        assertEquals("24.74", home.scoreBalanceText.getText().toString());
        assertFalse(home.gamesRefresh.isRefreshing());

        // not a user of the server's wallet: the answer is shown as it is, and no congrats dialog
        home.addToWalletText.performClick();
        Dialog adding = ShadowDialog.getLatestDialog();
        assertTrue("closes 1.5 s after the answer", runClockUntil(() -> !adding.isShowing()) >= 1500);
        // The latest dialog is still the progress one, so no congrats dialog was opened.
        assertSame(adding, ShadowDialog.getLatestDialog());
        assertEquals("User Not Found", ShadowToast.getTextOfLatestToast());
    }

    private static HomeActivity scoreTab() {
        // Opens the home screen and taps the Score Games tab; the toolbar title check confirms
        // that the tab actually switched.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.bottom_ScoreGames).performClick();
        assertEquals("Score Games", home.toolbarTitle.getText().toString());
        return home;
    }

    /** Runs the app's clock on in small steps until the condition holds; returns the time that took on it. */
    private static long runClockUntil(BooleanSupplier condition) {
        long start = SystemClock.uptimeMillis();
        Host.await(() -> {
            // Each poll advances the clock 50 ms before testing, so the measured time is a
            // multiple of 50 ms and never below the real delay.
            Host.idle(50);
            return condition.getAsBoolean();
        });
        return SystemClock.uptimeMillis() - start;
    }

}
