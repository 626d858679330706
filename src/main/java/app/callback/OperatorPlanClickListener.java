/*
 * Opens an operator's plan page in a Chrome custom tab, choosing the page from the index selected
 * in the activity's operator spinner. Indexes 1 to 5 each map to a fixed URL. That URL is written
 * to activity.planUrl and passed to WithdrawActivity.openChromeCustomTab, together with an intent
 * built from the shared builder.
 */
package app.callback;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

public class OperatorPlanClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;
    /**
     * One builder is kept for the listener's whole lifetime; building from it on each click gives
     * a new intent that reflects whatever options the builder has at that moment.
     */
    public final CustomTabsIntent.Builder sessionSupplier;

    public OperatorPlanClickListener(WithdrawActivity activity, CustomTabsIntent.Builder sessionSupplier) {
        this.activity = activity;
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public void onClick(View v) {
        // Index 0 counts as no operator and only shows a toast. Indexes 3 and 4 open the same plan
        // page. planUrl is stored on the activity before the tab opens, and sessionSupplier.build() is
        // called afresh on each click.
        if (activity.operatorSpinner.getSelectedIndex() == 1) {
            activity.planUrl = "https://www.airtel.in/recharge-online";
            WithdrawActivity.openChromeCustomTab(activity, sessionSupplier.build(), Uri.parse(activity.planUrl));
        } else if (activity.operatorSpinner.getSelectedIndex() == 2) {
            activity.planUrl = "https://www.jio.com/en-in/4g-plans";
            WithdrawActivity.openChromeCustomTab(activity, sessionSupplier.build(), Uri.parse(activity.planUrl));
        } else if (activity.operatorSpinner.getSelectedIndex() == 3 || activity.operatorSpinner.getSelectedIndex() == 4) {
            activity.planUrl = "https://www.myvi.in/prepaid/best-prepaid-plans";
            WithdrawActivity.openChromeCustomTab(activity, sessionSupplier.build(), Uri.parse(activity.planUrl));
        } else if (activity.operatorSpinner.getSelectedIndex() == 5) {
            activity.planUrl = "https://portal2.bsnl.in/myportal/tariffs.do?PREPAID";
            WithdrawActivity.openChromeCustomTab(activity, sessionSupplier.build(), Uri.parse(activity.planUrl));
        } else {
            Toast.makeText(activity, "Select operator to check plan", Toast.LENGTH_SHORT).show();
        }
    }
}
