/*
 * Robolectric tests of the withdraw screen, which sends a mobile or DTH recharge request. It
 * checks the fields, takes the amount from the user's coins, posts a row to a sheet script and
 * shows a dialog that reports success. Tests open the screen through open, which signs in and
 * waits for the balance. They pick spinner items as a tap would through choose, and read the
 * newest history row through topRow. Together they cover both successful requests and what follows
 * their dialogs, a failing sheet, a balance too small, each validation message in order, and the
 * plan and mail links.
 */
package com.obnomex.rechargekaro.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.obnomex.rechargekaro.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void readConfig() {
        Host.homeSettings();
    }

    private static WithdrawActivity open(String name, String email) {
        Host.signIn(name, email);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The balance arrives from the server after creation, so tests wait for it before reading
        // balances or checking amounts against it.
        Host.await(() -> activity.coinsBalance != null);
        return activity;
    }

    /** Picks an item from the spinner's drop-down as a tap does (the list leaves out the item already selected). */
    private static void choose(MaterialSpinner spinner, int index) {
        // Positions after the selected item shift down by one. With item 0 selected, choosing item
        // 2 clicks list position 1, while an item before the selection keeps its own index.
        spinner.getListView().performItemClick(null, index > spinner.getSelectedIndex() ? index - 1 : index, 0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row drawn highest in the list (the history lists are laid out in reverse). */
    private static View topRow(RecyclerView list) {
        View top = list.getChildAt(0);
        // Keeps the child with the smallest top, which is the row drawn highest whatever the child
        // order.
        for (int i = 1; i < list.getChildCount(); i++) {
            top = list.getChildAt(i).getTop() < top.getTop() ? list.getChildAt(i) : top;
        }
        return top;
    }

    @Test
    public void mobileRechargeIsSentAndDoneOpensTheHistory() {
        WithdrawActivity activity = open("Rich User", "rich@example.com");
        // The user starts with 100.0 coins, shown on both tabs.
        assertEquals("100.0", activity.rechargeBalanceText.getText().toString());
        assertEquals("100.0", activity.paytmBalanceText.getText().toString());

        activity.mobileNumberField.setText("9123456789");
        // Item 2 of the operators and item 4 of the circles are the values that the sheet row
        // below records.
        choose(activity.operatorSpinner, 2);
        choose(activity.circleSpinner, 4);
        activity.rechargeAmountField.setText("20");
        activity.rechargeNowCard.performClick();
        // The request has finished once the sheet holds its one row.
        Host.await(() -> TestServer.sheetRows().size() == 1);

        // The 20 is taken from the coins: 100.0 - 20 = 80.0.
        assertEquals("80.0", TestServer.coins("rich@example.com"));
        Map<String, String> row = TestServer.sheetRows().get(0);
        assertEquals("YOUR_RECHARGE_DEPLOYMENT_ID", row.get("script"));
        assertEquals("Rich User rich@example.com 9123456789 Jio Prepaid Chennai 20", row.get("fullName") + " " + row.get("emailId")
                + " " + row.get("mobileNumber") + " " + row.get("operator") + " " + row.get("circle") + " " + row.get("amount"));
        // Before the clock moves, the dialog still says that it is sending.
        assertTrue(shadowOf(activity.loadingDialog.getWindow().getDecorView()).innerText().contains("Sending request..."));

        // 2 s later, the same dialog shows the success message.
        Host.idle(2000);
        View dialog = activity.loadingDialog.getWindow().getDecorView();
        assertEquals("Recharge Request Submitted Successfully.\nYou will receive mobile recharge within 24 hours.", text(dialog, R.id.tv_Message));
        dialog.findViewById(R.id.btn_Done).performClick();

        assertFalse(activity.loadingDialog.isShowing());
        // Concatenating the two fields gives empty text only if both were cleared.
        assertEquals("", activity.mobileNumberField.getText().toString() + activity.rechargeAmountField.getText());
        // Selected indices are never negative, so a sum of 0 means both spinners went back to item
        // 0.
        assertEquals(0, activity.operatorSpinner.getSelectedIndex() + activity.circleSpinner.getSelectedIndex());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is built from the intent that Done started, as the app would open it.
        RechargeHistoryActivity history = Robolectric.buildActivity(RechargeHistoryActivity.class, next).setup().get();
        // Two rows must be drawn; topRow then finds the newest one, because the list is reversed.
        Host.await(() -> history.rechargeAdapter != null && history.rechargeRecycler.getChildCount() == 2);
        View top = topRow(history.rechargeRecycler);
        assertEquals("Pending 9123456789 Jio Prepaid 20", text(top, R.id.tv_Status) + " " + text(top, R.id.tv_MobileNumber)
                + " " + text(top, R.id.tv_Operator) + " " + text(top, R.id.tv_Amount));
    }

    @Test
    public void dthRechargeIsSentAndCloseShowsTheAd() {
        WithdrawActivity activity = open("Rich User", "rich@example.com");
        // The DTH tab swaps the two layouts, as it does on the history screen.
        activity.findViewById(R.id.bottom_PaytmWithdraw).performClick();
        assertEquals(View.GONE, activity.mobileLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.paytmLayout.getVisibility());

        activity.dthNumberField.setText("1234567890");
        // Item 4 of the DTH operators is the one the history row shows below.
        choose(activity.dthOperatorSpinner, 4);
        activity.dthAmountField.setText("30");
        activity.dthRechargeCard.performClick();
        Host.await(() -> TestServer.sheetRows().size() == 1);

        // 100.0 - 30 = 70.0; the DTH sheet row carries the number under paytmNumber.
        assertEquals("70.0", TestServer.coins("rich@example.com"));
        Map<String, String> row = TestServer.sheetRows().get(0);
        assertEquals("YOUR_DTH_DEPLOYMENT_ID", row.get("script"));
        assertEquals("Rich User rich@example.com 1234567890 30", row.get("fullName") + " " + row.get("emailId")
                + " " + row.get("paytmNumber") + " " + row.get("amount"));
        assertTrue(shadowOf(activity.loadingDialog.getWindow().getDecorView()).innerText().contains("Sending request..."));

        Host.idle(2000);
        View dialog = activity.loadingDialog.getWindow().getDecorView();
        assertEquals("DTH Recharge Withdraw Request Submitted Successfully.\nYou will receive dth recharge within next 24 to 72 hours.",
                text(dialog, R.id.tv_Message));
        // A reference is kept because the field is reused: after Close it refers to a new dialog
        // that loads the ad.
        Dialog success = activity.loadingDialog;
        dialog.findViewById(R.id.btn_Close).performClick();

        assertFalse(success.isShowing());
        assertEquals("", activity.dthNumberField.getText().toString() + activity.dthAmountField.getText());
        assertTrue(activity.loadingDialog.isShowing());
        assertEquals("Loading ad...", text(activity.loadingDialog.getWindow().getDecorView(), R.id.tv_Message));
        // Draining the looper lets the ad load and show, which closes the loading dialog and
        // leaves the interstitial no longer ready.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(activity.interstitialAd.isReady());
        activity.findViewById(R.id.bottom_MobileRecharge).performClick();
        assertEquals(View.VISIBLE, activity.mobileLayout.getVisibility());
        assertEquals(View.GONE, activity.paytmLayout.getVisibility());

        // Opened without an intent, then switched to the DTH list.
        RechargeHistoryActivity history = Robolectric.buildActivity(RechargeHistoryActivity.class).setup().get();
        history.findViewById(R.id.bottom_PaytmWithdrawHistory).performClick();
        Host.await(() -> history.paytmAdapter != null && history.paytmRecycler.getChildCount() == 2);
        View top = topRow(history.paytmRecycler);
        assertEquals("Pending 1234567890 Tata Sky 30", text(top, R.id.tv_Status) + " " + text(top, R.id.tv_PhoneNumber)
                + " " + text(top, R.id.tv_DTHOperator) + " " + text(top, R.id.tv_Amount));
    }

    @Test
    public void aSheetThatFailsToTakeTheRequestIsReported() {
        // The sheet script call is made to fail, so the toast shows Error followed by the Volley
        // error's class name.
        TestServer.fail("exec");
        WithdrawActivity activity = open("Rich User", "rich@example.com");
        activity.mobileNumberField.setText("9123456789");
        choose(activity.operatorSpinner, 2);
        choose(activity.circleSpinner, 4);
        activity.rechargeAmountField.setText("20");
        activity.rechargeNowCard.performClick();
        Host.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Error com.android.volley.ServerError", ShadowToast.getTextOfLatestToast());

        // No DTH operator is chosen here, yet the request still reaches the sheet, because the DTH
        // checks do not include the operator.
        activity.dthNumberField.setText("1234567890");
        activity.dthAmountField.setText("30");
        activity.dthRechargeCard.performClick();
        Host.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Error com.android.volley.ServerError", ShadowToast.getTextOfLatestToast());
        // Neither failed request left a row on the sheet.
        assertTrue(TestServer.sheetRows().isEmpty());
    }

    @Test
    public void withdrawalsBeyondTheBalanceAreRefused() {
        // A user with 5.0 coins cannot afford a request of 10.
        TestServer.addUser("Poor User", "poor@example.com", "5.0");
        WithdrawActivity activity = open("Poor User", "poor@example.com");
        assertEquals("5.0", activity.rechargeBalanceText.getText().toString());

        activity.mobileNumberField.setText("9123456789");
        choose(activity.operatorSpinner, 1);
        choose(activity.circleSpinner, 1);
        activity.rechargeAmountField.setText("10");
        activity.rechargeNowCard.performClick();
        Host.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Insufficient Balance", ShadowToast.getTextOfLatestToast());

        activity.dthNumberField.setText("1234567890");
        activity.dthAmountField.setText("10");
        activity.dthRechargeCard.performClick();
        Host.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Insufficient Balance", ShadowToast.getTextOfLatestToast());

        // The balance check comes before any dialog, so no dialog was ever created.
        assertNull(activity.loadingDialog);
        assertTrue(TestServer.sheetRows().isEmpty());
        // The coins stay at 5.0 because neither request was sent.
        assertEquals("5.0", TestServer.coins("poor@example.com"));
    }

    @Test
    public void eachCheckStopsTheRequestWithItsOwnMessage() {
        WithdrawActivity activity = open("Rich User", "rich@example.com");

        // Each tap stops at the first failing check; field checks set an error on the field, and
        // the others show a toast.
        activity.rechargeNowCard.performClick();
        assertEquals("Mobile Number is required", activity.mobileNumberField.getError().toString());
        // Nine digits are rejected; ten digits pass and clear the error.
        activity.mobileNumberField.setText("912345678");
        activity.rechargeNowCard.performClick();
        assertEquals("Invalid Mobile Number", activity.mobileNumberField.getError().toString());
        activity.mobileNumberField.setText("9123456789");
        activity.rechargeNowCard.performClick();
        assertNull(activity.mobileNumberField.getError());
        assertEquals("Please Select Operator", ShadowToast.getTextOfLatestToast());
        choose(activity.operatorSpinner, 1);
        activity.rechargeNowCard.performClick();
        assertEquals("Please Select Circle", ShadowToast.getTextOfLatestToast());
        choose(activity.circleSpinner, 1);
        activity.rechargeNowCard.performClick();
        assertEquals("Recharge Amount is required", activity.rechargeAmountField.getError().toString());
        // 9 is below the minimum amount of 10.
        activity.rechargeAmountField.setText("9");
        activity.rechargeNowCard.performClick();
        assertEquals("Minimum Recharge Amount Limit is ₹10", ShadowToast.getTextOfLatestToast());

        activity.dthRechargeCard.performClick();
        assertEquals("DTH Number is required", activity.dthNumberField.getError().toString());
        // Five digits are rejected as a DTH number, while six pass.
        activity.dthNumberField.setText("12345");
        activity.dthRechargeCard.performClick();
        assertEquals("Invalid DTH Number", activity.dthNumberField.getError().toString());
        activity.dthNumberField.setText("123456");
        activity.dthRechargeCard.performClick();
        assertEquals("DTH Amount is required", activity.dthAmountField.getError().toString());
        activity.dthAmountField.setText("9");
        activity.dthRechargeCard.performClick();
        assertEquals("Minimum DTH Recharge Amount Limit is ₹10", ShadowToast.getTextOfLatestToast());

        // Only the operator, circle and two minimum-amount messages were toasts; the rest were
        // field errors, and no coins were taken.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("100.0", TestServer.coins("rich@example.com"));
    }

    @Test
    public void checkPlanAndMailUsOpenTheirPages() {
        WithdrawActivity activity = open("Rich User", "rich@example.com");

        // With no operator chosen, Check Plan only shows a toast and starts nothing.
        activity.checkPlanCard.performClick();
        assertEquals("Select operator to check plan", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        choose(activity.operatorSpinner, 2);
        // Once an operator is chosen, that operator's plan page opens in a custom tab aimed at a
        // set browser package, with a session.
        activity.checkPlanCard.performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.jio.com/en-in/4g-plans", tab.getDataString());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Each Mail Us link sends mail with a subject that names its own tab.
        activity.rechargeMailUsText.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Having trouble in Mobile Recharge", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        activity.paytmMailUsText.performClick();
        assertEquals("Having trouble in DTH Recharge Withdraw", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
