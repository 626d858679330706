/*
 * Exercises HomeActivity against the TestServer rule with a signed-in user. It covers the profile,
 * configuration, notice and slider answers, server flags that hide parts of the screen, the
 * maintenance and blocked-user dialogs, in-app updates, bottom-bar tabs, drawer logout, the quiz
 * and offers lists, and the lifetime of the Volley request queue. Home loads its data through
 * asynchronous requests, so the tests wait with Host.await for a visible effect before asserting
 * and use Host.idle to move timed work forward.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.auth.FirebaseAuth;
import com.obnomex.rechargekaro.Login.MainActivity;
import com.obnomex.rechargekaro.PlayQuizActivity;
import com.obnomex.rechargekaro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callback.ResultHandler;
import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signIn() {
        Host.signIn("Rich User", "rich@example.com");
        Host.clearHomeSettings();
    }

    /** Opens home as the app does and waits until the profile answer is shown. */
    static HomeActivity open() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The email text is filled by the profile answer, so an "@" in it shows that the first
        // response has been applied.
        Host.await(() -> home.emailText.getText().toString().contains("@"));
        return home;
    }

    /** The view a list shows for this position, once laid out. */
    static View item(RecyclerView list, int position) {
        Host.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A matching item count alone is not enough; the 100 ms idle lets layout bind the view
        // holder before it is looked up.
        Host.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheServersProfileNoticeAndSlider() {
        HomeActivity home = open();
        assertEquals("₹100.0", home.myCoinsText.getText().toString());
        assertEquals("rich@example.com", home.emailText.getText().toString());
        assertEquals("Rich User", home.userNameText.getText().toString());
        // The configuration, notice and slider answers arrive independently of the profile, so
        // they get their own wait.
        Host.await(() -> "0.02".equals(HomeActivity.scoreGameCoinRate) && home.homeSliderItems.size() == 3
                && home.userNoticeCard.getVisibility() == View.VISIBLE);
        // These static fields are filled from the server's configuration answer, and the
        // score-game views mirror the coins and redeem note.
        assertEquals("https://api.example/app/addCoins.php", HomeActivity.addCoinsUrl);
        assertEquals("https://api.example/app/withdrawMobileRecharge.php", HomeActivity.withdrawMobileRechargeUrl);
        assertEquals("https://api.example/app/withdrawDTHRecharge.php", HomeActivity.withdrawDthRechargeUrl);
        assertEquals("https://api.example/app/makeUserScoreZero.php", HomeActivity.makeUserScoreZeroUrl);
        assertEquals("500", HomeActivity.scoreGameCoins);
        assertEquals("Every 100 points make 2 coins.", HomeActivity.scoreGameRedeemNote);
        assertEquals("500", home.scoreCoinsText.getText().toString());
        assertEquals("Every 100 points make 2 coins.", home.redeemNoteText.getText().toString());
        assertEquals("Recharges are done within 24 hours.", home.noticeText.getText().toString());
        assertEquals(View.VISIBLE, home.myBalanceLayout.getVisibility());
        assertEquals(View.VISIBLE, home.homeSliderPager.getVisibility());

        View slide = item((RecyclerView) home.homeSliderPager.getChildAt(0), 0);
        assertEquals("Play and earn", ((TextView) slide.findViewById(R.id.tv_HomeTitle)).getText().toString());
        // After 3000 ms the slider has moved from page 0 to page 1; the first slide's view still
        // opens its link when clicked.
        Host.idle(3000);
        assertEquals(1, home.homeSliderPager.getCurrentItem());
        slide.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://vendor.example/offers/1", open.getDataString());

        NavigationView nav = home.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        assertEquals("Rich User", ((TextView) header.findViewById(R.id.tv_navUseName)).getText().toString());
        assertEquals("Version 4.4.3", ((TextView) header.findViewById(R.id.tv_navAppVersion)).getText().toString());

        home.watchNEarnLayout.performClick();
        assertEquals(WatchNEarn.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.withdrawText.performClick();
        assertEquals(WithdrawActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.myWithdrawalText.performClick();
        assertEquals(RechargeHistoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScoreAnswerBeforeTheConfigAnswerStillShowsTheBalance() {
        // Holding supportJSON.json makes the score answer land first. Once it is released,
        // scoreBalanceText shows 250 points at the 0.02 rate, which is 5.00.
        TestServer.hold("supportJSON.json");
        HomeActivity home = open();
        Host.await(() -> "250".equals(home.scoreText.getText().toString()));
        TestServer.release("supportJSON.json");
        Host.await(() -> "5.00".equals(home.scoreBalanceText.getText().toString()));
    }

    @Test
    public void serverNoticeFlagsHideTheirViewsAndAnAlertHidesHome() {
        // The notice answer turns off the notice with "no", the slider with "false" and the
        // balance with an empty string. The alert answer with visible "yes" hides the home layout
        // and shows the maintenance dialog.
        TestServer.setList("homeNotice.php", "[{\"noticeShow\":\"no\",\"noticeTitle\":\"T\",\"notice\":\"N\","
                + "\"homeSlider\":\"false\",\"homeMyBalanceShow\":\"\"}]");
        TestServer.setList("homeAlert.php", "[{\"title\":\"Down\",\"message\":\"Back soon\",\"visible\":\"yes\"}]");
        HomeActivity home = open();
        Host.await(() -> home.homeLayout.getVisibility() == View.GONE && home.homeSliderPager.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.userNoticeCard.getVisibility());
        assertEquals(View.GONE, home.myBalanceLayout.getVisibility());
        assertEquals(View.GONE, home.myBalanceLineText.getVisibility());

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Down", ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Back soon", ((TextView) alert.findViewById(R.id.tvMessage)).getText().toString());
        alert.findViewById(R.id.btnContactUs).performClick();
        // The mail intent is read from the EXTRA_INTENT of the started intent, so it is launched
        // wrapped rather than directly.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Recharge Karo App is Under Maintenance", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        alert.findViewById(R.id.btnExit).performClick();
        // Exit finishes home, so nothing behind the maintenance dialog stays usable.
        assertTrue(home.isFinishing());
    }

    @Test
    public void anOfferedUpdateIsAskedForAtOnce() {
        HomeActivity home = open();
        // The fake reports no update at first, so ResultHandler must not start the immediate flow.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
        updates.getAppUpdateInfo().addOnSuccessListener(new ResultHandler(home, updates));
        // Idling the main looper delivers the task's success callback to the handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(updates.isImmediateFlowVisible());

        // Once an update is marked available, the same kind of handler starts the immediate flow.
        updates.setUpdateAvailable(444);
        updates.getAppUpdateInfo().addOnSuccessListener(new ResultHandler(home, updates));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isImmediateFlowVisible());
    }

    @Test
    public void aBlockedUserGetsTheBlockedDialog() {
        // Signing in as the blocked email makes home show its dialog once the profile answer with
        // the ₹5.0 balance arrives.
        Host.signIn("Blocked User", "blocked@example.com");
        HomeActivity home = open();
        assertEquals("₹5.0", home.myCoinsText.getText().toString());
        assertTrue(home.dialog.isShowing());
        home.dialog.findViewById(R.id.btnMailUs).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Recharge Karo account has been blocked", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Mailing leaves home open; only Exit finishes it.
        assertFalse(home.isFinishing());
        home.dialog.findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bottomBarSwitchesTabsAndBackTwiceExits() {
        HomeActivity home = open();
        // Tabs are clicked in order, ending on Home. Each click must select only its own tab, set
        // the toolbar title and show only its own layout.
        int[] tabs = {R.id.bottom_PlayGames, R.id.bottom_ScoreGames, R.id.bottom_PlayQuiz, R.id.bottom_Offers, R.id.bottom_Home};
        String[] titles = {"Games", "Score Games", "Play Quiz", "Offers", "Home"};
        View[] layouts = {home.gamesLayout, home.scoreGamesLayout, home.quizLayout, home.offersLayout, home.homeLayout};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertTrue(home.findViewById(tabs[i]).isSelected());
            assertFalse(home.findViewById(tabs[(i + 1) % tabs.length]).isSelected());
            assertEquals(titles[i], home.toolbarTitle.getText().toString());
            for (int j = 0; j < layouts.length; j++) {
                // The message names the tab and the layout index, so a failure points at the pair
                // that went wrong.
                assertEquals(titles[i] + " " + j, i == j ? View.VISIBLE : View.GONE, layouts[j].getVisibility());
            }
        }

        // On the home tab the first back press only shows a toast, and the second one finishes the
        // activity.
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerLogoutAsksFirstAndYesSignsOut() {
        HomeActivity home = open();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // The logout item opens a confirm dialog held in loadingDialog; No closes it, shows a
        // toast and keeps the Firebase user.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog confirm = home.loadingDialog;
        confirm.findViewById(R.id.btnNo).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("Logout Cancel", ShadowToast.getTextOfLatestToast());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Yes replaces the confirm with a logging-out dialog. Sign-out comes only at 2000 ms, so
        // at 1900 ms the user is still present.
        home.loadingDialog.findViewById(R.id.btnYes).performClick();
        Dialog loggingOut = ShadowDialog.getLatestDialog();
        assertTrue(loggingOut.isShowing());
        assertFalse(home.loadingDialog.isShowing());
        Host.idle(1900);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
        Host.idle(100);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(loggingOut.isShowing());
        // After sign-out, home starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void quizTabShowsTheServersQuizzesInThreeColumnsAndATapOpensOne() {
        HomeActivity home = open();
        home.findViewById(R.id.bottom_PlayQuiz).performClick();
        // item waits for the quiz answer: three quizzes in three columns, with the note card shown
        // and the not-available text hidden.
        View quiz = item(home.quizList, 1);
        assertEquals(3, home.quizList.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) home.quizList.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, home.quizNoteCard.getVisibility());
        assertEquals(View.GONE, home.quizNotAvailableText.getVisibility());
        assertEquals("Cricket Quiz", ((TextView) quiz.findViewById(R.id.tv_quizTitle)).getText().toString());

        quiz.performClick();
        assertEquals(PlayQuizActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The tapped quiz reaches PlayQuizActivity through its static title, image and URL fields.
        assertEquals("Cricket Quiz", PlayQuizActivity.gameTitle);
        assertEquals("https://cdn.example/quiz/2.png", PlayQuizActivity.imageUrl);
        assertEquals("https://vendor.example/quiz/cricket", PlayQuizActivity.quizUrl);
    }

    @Test
    public void quizTabSaysNotAvailableForAnEmptyList() {
        // An empty array swaps the note card for the not-available text and leaves the adapter
        // with no items.
        TestServer.setList("quizSection.php", "[]");
        HomeActivity home = open();
        Host.await(() -> home.quizNotAvailableText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.quizNoteCard.getVisibility());
        assertEquals(0, home.quizList.getAdapter().getItemCount());
    }

    @Test
    public void aQuizAnswerThatIsNoListLeavesTheQuizTabEmpty() {
        // The object answer is held until the listener below is attached, so the test can see that
        // request finish; afterwards no quiz adapter exists and the list stays empty.
        TestServer.setList("quizSection.php", "{}");
        TestServer.hold("quizSection.php");
        HomeActivity home = open();
        boolean[] answered = {false};
        // Only REQUEST_FINISHED for the quizSection.php URL sets the flag, and |= keeps it set
        // once it is true.
        home.requestQueue.addRequestEventListener((request, event) -> answered[0] |=
                event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/quizSection.php"));
        TestServer.release("quizSection.php");
        Host.await(() -> answered[0]);
        assertNull(home.quizAdapter);
        assertTrue(home.quizItems.isEmpty());
    }

    @Test
    public void homeSendsItsRequestsThroughOneQueueThatEndsWithIt() {
        // The count is taken first so that queues other tests left running do not skew the result.
        long before = networkThreads();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Host.await(() -> home.emailText.getText().toString().contains("@"));
        for (int tab : new int[] {R.id.bottom_PlayGames, R.id.bottom_ScoreGames, R.id.bottom_PlayQuiz, R.id.bottom_Home}) {
            home.findViewById(tab).performClick();
        }
        controller.pause().resume();
        // Switching every tab, then pausing and resuming, must not start a second queue: only four
        // more network threads exist, one queue's worth.
        assertEquals(before + 4, networkThreads());

        controller.pause().stop().destroy();
        // Destroying the activity must stop its queue, which brings the thread count back to where
        // it started.
        Host.await(() -> networkThreads() == before);
    }

    /** Volley's live network threads: each request queue starts four. */
    private static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void offersTabListsTheServersOffersAndATapOpensTheOffer() {
        HomeActivity home = open();
        home.findViewById(R.id.bottom_Offers).performClick();
        // Entry 0 carries a valid-until date and entry 1 does not; the grid is a single column
        // laid out in reverse.
        View dated = item(home.offersList, 0);
        View undated = item(home.offersList, 1);
        GridLayoutManager grid = (GridLayoutManager) home.offersList.getLayoutManager();
        assertEquals(1, grid.getSpanCount());
        assertTrue(grid.getReverseLayout());
        assertEquals("Double coins weekend", ((TextView) dated.findViewById(R.id.tv_NewsTitle)).getText().toString());
        assertEquals(View.VISIBLE, dated.findViewById(R.id.tv_NewsValidDate).getVisibility());
        assertEquals("31-12-2030", ((TextView) dated.findViewById(R.id.tv_NewsValidDate)).getText().toString());
        assertEquals(View.GONE, undated.findViewById(R.id.tv_NewsValidDate).getVisibility());

        // By default the undated offer opens pinned to the Chrome package.
        undated.performClick();
        Intent chrome = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chrome.getAction());
        assertEquals("https://vendor.example/news/2", chrome.getDataString());
        assertEquals("com.android.chrome", chrome.getPackage());

        // without Chrome, any browser
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true) a start that nothing resolves fails, so the Chrome-pinned
        // intent cannot open. Registering a browser for https views lets home fall back to an
        // intent with no package.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, view);
        // The dated offer now opens in the registered browser, with its URL kept and no package
        // set.
        dated.performClick();
        Intent any = shadowOf(home).getNextStartedActivity();
        assertEquals("https://vendor.example/news/1", any.getDataString());
        assertNull(any.getPackage());

        // pull to refresh reloads the list
        TestServer.setList("homeOffers.php", "[{\"newsImage\":\"i\",\"newsTitle\":\"Only one\",\"newsSub\":\"s\","
                + "\"newsSponsored\":\"\",\"newsType\":\"t\",\"newsUrl\":\"https://vendor.example/n\",\"newsValid\":\"\"}]");
        // The one-item answer is set before the pull so the refresh fetches it. The spinner stops
        // within 1500 ms, and the list shrinks to that item.
        Host.pullToRefresh(home.offersRefresh);
        Host.idle(1500);
        assertFalse(home.offersRefresh.isRefreshing());
        Host.await(() -> home.offersList.getAdapter().getItemCount() == 1);
        assertEquals("Only one", home.newsItems.get(0).title);
    }
}
