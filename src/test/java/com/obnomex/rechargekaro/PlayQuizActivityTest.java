package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
public class PlayQuizActivityTest {
    @Rule
    public TestServer server = new TestServer();

    private PlayQuizActivity quiz;
    private Intent tab;

    @Before
    public void openQuiz() {
        Host.signIn("Rich User", "rich@example.com");
        Host.connectBrowser();
        // as home's config answer and a tap on the quiz grid leave them
        Host.homeSettings();
        PlayQuizActivity.gameTitle = "Cricket Quiz";
        PlayQuizActivity.imageUrl = "https://cdn.example/quiz/2.png";
        PlayQuizActivity.quizUrl = "https://vendor.example/quiz/cricket";
        quiz = Robolectric.setupActivity(PlayQuizActivity.class);
    }

    /** Play: the quiz opens in a custom tab (request 100). */
    private void play() {
        quiz.playQuizBtn.performClick();
        // The start may be recorded after the click returns, so await keeps running the looper
        // until one appears, failing after 10 s.
        Host.await(() -> shadowOf(quiz).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(quiz).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        tab = started.intent;
        assertEquals("https://vendor.example/quiz/cricket", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    private void awaitCoins(String coins) {
        Host.await(() -> coins.equals(TestServer.coins("rich@example.com")));
    }

    @Test
    public void playingAddsCoinsThreeTimesThenStops() {
        assertEquals("Cricket Quiz", quiz.toolbarTitle.getText().toString());
        assertEquals("Cricket Quiz", quiz.gameTitleView.getText().toString());
        quiz.mailText.performClick();
        Intent mail = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Having trouble in game", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        play();
        // At 36 s the balance is still 100.0, and by 37 s the first 0.05 has landed. Each further
        // 35 s adds 0.05 up to 100.15; the next tick shows the limit toast, and 200 s more add
        // nothing.
        Host.idle(2000 + 34000);
        assertEquals("100.0", TestServer.coins("rich@example.com"));
        Host.idle(1000);
        awaitCoins("100.05");
        Host.idle(35000);
        awaitCoins("100.10");
        Host.idle(35000);
        awaitCoins("100.15");
        Host.idle(35000);
        assertEquals("Adding Coins Limit Exceed", ShadowToast.getTextOfLatestToast());
        Host.idle(200000);
        assertEquals("100.15", TestServer.coins("rich@example.com"));

        shadowOf(quiz).receiveResult(tab, Activity.RESULT_CANCELED, null);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void comingBackFromTheTabStopsTheCoinsAndCloses() {
        play();
        Host.idle(37000);
        awaitCoins("100.05");
        assertFalse(quiz.isFinishing());
        shadowOf(quiz).receiveResult(tab, Activity.RESULT_CANCELED, null);
        assertTrue(quiz.isFinishing());
        Host.idle(200000);
        // Still 100.05 after 200 s more: returning from the tab stopped the coin timer as well as
        // finishing the screen.
        assertEquals("100.05", TestServer.coins("rich@example.com"));
    }
}
