/*
 * Follows a user from HomeActivity into a score game. Home starts with its settings cleared so it
 * loads them itself, and the test waits for the server's score before opening the score-games tab.
 * Each of four tiles must start PlayScoreGameActivity and leave its static title, image URL and
 * game URL prefix, and the last tile's intent then starts the game screen. That screen is checked
 * for its titles, guide text, support mail chooser and a play button that opens a tab for request
 * 100 with the user's email appended to the prefix. A cancelled result finishes it.
 */
package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PlayScoreGameActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aTileOpensItsScoreGameAndPlayLaunchesTheGameWithTheUsersEmail() {
        Host.signIn("Rich User", "rich@example.com");
        Host.connectBrowser();
        Host.clearHomeSettings();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Host.await(() -> "500".equals(home.scoreCoinsText.getText().toString()));
        home.findViewById(R.id.bottom_ScoreGames).performClick();

        // The two arrays run in parallel: index i pairs a tile id with its expected title, image
        // file name and game path.
        int[] tiles = {R.id.rl_GunsBottle, R.id.rl_KrishnaJump, R.id.rl_BasketChamp, R.id.rl_Cricket2021};
        String[][] games = {
                {"Guns Bottle", "c419c1cf8f7f4aaf52bd5ea04d6ab309", "guns-&-bottles-online"},
                {"Krishna Jump", "e52fe0d3786ed3040b37a38783cead3b", "krishna-jump-online"},
                {"Basket Champ", "04dc0aee47124915420b62b52f61f6b2", "basket-champ-online"},
                {"Cricket 2021", "d22e5390107cc5451c8108a93704507c", "cricket-2020-online"}};
        // Keeps only the last tile's intent, the Cricket 2021 one, which starts the game screen
        // below.
        Intent started = null;
        for (int i = 0; i < 4; i++) {
            home.scoreGamesLayout.findViewById(tiles[i]).performClick();
            started = shadowOf(home).getNextStartedActivity();
            assertEquals(PlayScoreGameActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(games[i][0], PlayScoreGameActivity.gameTitle);
            assertEquals("https://cdn.example/Games/" + games[i][1] + ".png", PlayScoreGameActivity.imageUrl);
            assertEquals("https://gameskite.com/game/" + games[i][2] + "?id=YOUR_APP_ID&data1=", PlayScoreGameActivity.gameUrlPrefix);
        }

        PlayScoreGameActivity game = Robolectric.buildActivity(PlayScoreGameActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the ad's loading dialog closes once the ad shows", game.loadingDialog.isShowing());
        assertEquals("Cricket 2021", ((TextView) game.findViewById(R.id.tv_ToolBarTitle)).getText().toString());
        assertEquals("Cricket 2021", game.gameTitleView.getText().toString());
        assertEquals("Get 500", ((TextView) game.findViewById(R.id.tv_UserGuide3)).getText().toString());

        game.mailText.performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        game.playGameButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult tab = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(100, tab.requestCode);
        // The email follows the prefix's trailing data1= as it is, with its @ not encoded.
        assertEquals("https://gameskite.com/game/cricket-2020-online?id=YOUR_APP_ID&data1=rich@example.com",
                tab.intent.getDataString());

        // Returning from the tab with RESULT_CANCELED on request 100 finishes the screen.
        shadowOf(game).receiveResult(tab.intent, Activity.RESULT_CANCELED, null);
        assertTrue(game.isFinishing());
    }
}
