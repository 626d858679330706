/*
 * Robolectric tests of the recharge-history screen, run against a local test server. The first
 * signs in a user with no history and checks the empty texts and the two bottom tabs that swap the
 * mobile and DTH layouts. It then posts one withdrawal of each kind straight to the server and
 * pulls to refresh to see both lists fill. The second calls the banner-loaded callback by hand and
 * checks that the ad loading dialog stays open until the interstitial is handled, not just until
 * the banner arrives.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.obnomex.rechargekaro.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeHistoryActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void emptyHistoryShowsItsTextsAndPullToRefreshReloadsBothLists() {
        TestServer.addUser("New User", "new@example.com", "50.0");
        Host.signIn("New User", "new@example.com");
        RechargeHistoryActivity activity = Robolectric.buildActivity(RechargeHistoryActivity.class).setup().get();
        // Waits until both adapters exist, because the assertions below read the state the screen
        // reaches after loading both lists.
        Host.await(() -> activity.rechargeAdapter != null && activity.paytmAdapter != null);

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.rechargeEmptyText.getVisibility());
        assertEquals(View.VISIBLE, activity.paytmEmptyText.getVisibility());
        // Item counts are never negative, so a sum of 0 proves that both lists are empty.
        assertEquals(0, activity.rechargeAdapter.getItemCount() + activity.paytmAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.rechargeLayout.getVisibility());
        assertEquals(View.GONE, activity.paytmLayout.getVisibility());
        // The bottom tabs toggle visibility: the DTH tab hides the mobile layout and shows the
        // other one, and the mobile tab swaps them back.
        activity.findViewById(R.id.bottom_PaytmWithdrawHistory).performClick();
        assertEquals(View.GONE, activity.rechargeLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.paytmLayout.getVisibility());
        activity.findViewById(R.id.bottom_MobileRechargeHistory).performClick();
        assertEquals(View.VISIBLE, activity.rechargeLayout.getVisibility());

        // meanwhile the user withdraws once of each kind
        Host.fetch("https://api.example/app/withdrawMobileRecharge.php",
                "emailid=new@example.com&phno=9123456789&operator=Airtel+Prepaid&circle=Assam&coins=10&status=Pending");
        Host.fetch("https://api.example/app/withdrawDTHRecharge.php",
                "name=New+User&emailid=new@example.com&dthNumber=123456&dthOperator=Airtel&amount=20&status=Pending");
        // The refresh must reload both lists, since one row was added to each; idle(1500) advances
        // the app's clock so that work delayed by the refresh can run before polling.
        Host.pullToRefresh(activity.swipeRefresh);
        Host.idle(1500);
        Host.await(() -> activity.rechargeHistoryList.size() == 1 && activity.paytmHistoryList.size() == 1);

        assertEquals(View.GONE, activity.rechargeEmptyText.getVisibility());
        assertEquals(View.GONE, activity.paytmEmptyText.getVisibility());
        assertEquals("9123456789", activity.rechargeHistoryList.get(0).mobileNumber);
        assertEquals("123456", activity.paytmHistoryList.get(0).phoneNumber);
        // The spinner must have stopped once the reload has ended.
        assertFalse(activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void theLoadingDialogWaitsForTheInterstitialNotTheBanner() {
        Host.signIn("Rich User", "rich@example.com");
        // Only create() runs here, so the test calls the ad callback itself.
        RechargeHistoryActivity activity = Robolectric.buildActivity(RechargeHistoryActivity.class).create().get();
        // the banner loads before the interstitial
        activity.onAdLoaded(new MaxAd());
        // The banner's arrival alone leaves the loading dialog open, yet it does make the ad
        // container visible.
        assertTrue(activity.adLoadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());

        // Polls until the dialog closes; by then the interstitial must no longer be ready.
        Host.await(() -> !activity.adLoadingDialog.isShowing());
        assertFalse(activity.interstitialAd.isReady());
    }
}
