/*
 * Tests the games tab of HomeActivity for a signed-in user, with the TestServer rule supplying the
 * game lists. After the tab switch it waits until the image slider and the four category grids
 * have each bound a second item. It then checks each grid's size and four-column layout, and
 * checks that tapping an item or a slide opens Timer with that game's title, image and URL set in
 * Timer's static fields. It ends with the slider's timed auto-advance, page scaling and
 * wrap-around.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnomex.rechargekaro.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class GamesTabTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signIn() {
        // Both run before every test, so each HomeActivity starts from the same signed-in user.
        Host.signIn("Rich User", "rich@example.com");
        Host.clearHomeSettings();
    }

    @Test
    public void gamesTabShowsTheServersGamesAndATapOpensTimerWithThatGame() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.bottom_PlayGames).performClick();
        assertEquals("Games", home.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, home.gamesLayout.getVisibility());
        assertEquals(View.GONE, home.homeLayout.getVisibility());
        ViewPager2 slider = home.gamesLayout.findViewById(R.id.viewPagerImageSlider);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how slides are
        // reached by adapter position.
        RecyclerView pages = (RecyclerView) slider.getChildAt(0);
        RecyclerView[] grids = {home.onlinePlayerList, home.sportGameList, home.actionGameList, home.otherGameList};
        // Position 1 of every list must be bound before the loop, because the server answers
        // arrive asynchronously.
        Host.await(() -> pages.findViewHolderForAdapterPosition(1) != null
                && Arrays.stream(grids).allMatch(grid -> grid.findViewHolderForAdapterPosition(1) != null));

        // The expected title, image URL and game URL of the second entry in each grid, in the same
        // order as grids.
        String[][] second = {
                {"Chess", "https://cdn.example/Games/online2.png", "https://vendor.example/games/chess"},
                {"Football", "https://cdn.example/Games/sport2.png", "https://vendor.example/games/football"},
                {"Space Shooter", "https://cdn.example/Games/action2.png", "https://vendor.example/games/space"},
                {"Treasure Hunt", "https://cdn.example/Games/adventure2.png", "https://vendor.example/games/treasure"}};
        for (int g = 0; g < 4; g++) {
            assertEquals(3, grids[g].getAdapter().getItemCount());
            assertEquals(4, ((GridLayoutManager) grids[g].getLayoutManager()).getSpanCount());
            View item = grids[g].findViewHolderForAdapterPosition(1).itemView;
            assertEquals(second[g][0], ((TextView) item.findViewById(R.id.tv_GameName)).getText().toString());
            item.performClick();
            // Each tap must start Timer and set its static fields, and each assertOpensTimer call
            // consumes that one launch.
            assertOpensTimer(home, second[g]);
        }

        assertEquals(3, slider.getAdapter().getItemCount());
        View slide = pages.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Chess", ((TextView) slide.findViewById(R.id.tv_GameTitle)).getText().toString());
        assertEquals("800M Players", ((TextView) slide.findViewById(R.id.tv_GamePlayer)).getText().toString());
        slide.findViewById(R.id.LL_GameSlider).performClick();
        // The slide carries its own slider image but the same Chess game URL as the online grid.
        assertOpensTimer(home, new String[]{"Chess", "https://cdn.example/gameslider/2.png", "https://vendor.example/games/chess"});

        // 5 s after a page is selected the slider moves on (the selected slide at full height, its neighbours scaled
        // to 0.95), and wraps after the last slide
        slider.setCurrentItem(1, false);
        // Page 1 moves to 2 after 5000 ms. After 1000 ms more the scaling has settled, with page 2
        // at 1.0 and the old slide at 0.95. After a further 4000 ms, 5000 ms after reaching page
        // 2, the slider wraps to page 0.
        Host.idle(5000);
        assertEquals(2, slider.getCurrentItem());
        Host.idle(1000);
        assertEquals(1f, pages.findViewHolderForAdapterPosition(2).itemView.getScaleY(), 0.001f);
        assertEquals(0.95f, slide.getScaleY(), 0.001f);
        Host.idle(4000);
        assertEquals(0, slider.getCurrentItem());
    }

    private static void assertOpensTimer(HomeActivity home, String[] game) {
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Timer.class.getName(), started.getComponent().getClassName());
        assertEquals(game[0], Timer.gameTitle);
        assertEquals(game[1], Timer.imageUrl);
        assertEquals(game[2], Timer.gameUrl);
    }
}
