/*
 * Handles button clicks for three dialogs, with the kind chosen by the constructor. Kind 0 starts
 * loading a rewarded ad for WatchNEarn behind a loading dialog. Kinds 1 and 2 reset the form on
 * the activity held by a withdraw or recharge success task and then pass that activity to
 * WithdrawActivity.showLoadingAd.
 */
package app.callback;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.obnomex.rechargekaro.NewHome.WatchNEarn;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.obnomex.rechargekaro.R;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Objects;

public final class WithdrawDialogClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WatchNEarn watchNEarn = (WatchNEarn) this.target;
                int defaultPosition = WatchNEarn.DEFAULT_POSITION;
                Objects.requireNonNull(watchNEarn);
                // In kind 0, each click replaces watchNEarn.adDialog with a fresh dialog, which
                // back can cancel but an outside touch cannot. WatchNEarn is set as the ad
                // listener before loadAd, so the load callbacks reach it.
                watchNEarn.adDialog = new ProgressDialog(watchNEarn);
                watchNEarn.adDialog.show();
                watchNEarn.adDialog.setCanceledOnTouchOutside(false);
                watchNEarn.adDialog.setCancelable(true);
                watchNEarn.adDialog.setContentView(R.layout.progress_bar_loading);
                watchNEarn.adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ((TextView) watchNEarn.adDialog.findViewById(R.id.tv_Message)).setText("Loading Ad...");
                watchNEarn.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", watchNEarn);
                watchNEarn.rewardedAd.setListener(watchNEarn);
                watchNEarn.rewardedAd.loadAd();
                // showAd runs here only if the ad is already ready right after loadAd; otherwise
                // this method returns with the dialog still showing.
                if (watchNEarn.rewardedAd.isReady()) {
                    watchNEarn.rewardedAd.showAd();
                    return;
                }
                return;
            }
            case 1: {
                WithdrawSuccessDialogTask withdrawSuccessDialogTask = (WithdrawSuccessDialogTask) this.target;
                // Kind 1 dismisses the task activity's loadingDialog and clears the two dth entry
                // fields before handing that activity to showLoadingAd.
                withdrawSuccessDialogTask.activity.loadingDialog.dismiss();
                withdrawSuccessDialogTask.activity.dthNumberField.getText().clear();
                withdrawSuccessDialogTask.activity.dthAmountField.getText().clear();
                WithdrawActivity.showLoadingAd(withdrawSuccessDialogTask.activity);
                return;
            }
            default: {
                RechargeSuccessDialogTask rechargeSuccessDialogTask = (RechargeSuccessDialogTask) this.target;
                rechargeSuccessDialogTask.activity.loadingDialog.dismiss();
                rechargeSuccessDialogTask.activity.mobileNumberField.getText().clear();
                rechargeSuccessDialogTask.activity.rechargeAmountField.getText().clear();
                // Both spinners are reset to their first item, index 0, along with the two text
                // fields.
                rechargeSuccessDialogTask.activity.circleSpinner.setSelectedIndex(0);
                rechargeSuccessDialogTask.activity.operatorSpinner.setSelectedIndex(0);
                rechargeSuccessDialogTask.activity.loadingDialog.dismiss();
                // Like kind 1, this branch ends with WithdrawActivity.showLoadingAd, here given
                // the recharge task's activity.
                WithdrawActivity.showLoadingAd(rechargeSuccessDialogTask.activity);
            }
        }
    }

    public WithdrawDialogClickListener(WatchNEarn watchNEarn) {
        this.kind = 0;
        this.target = watchNEarn;
    }

    public WithdrawDialogClickListener(WithdrawSuccessDialogTask withdrawSuccessDialogTask) {
        this.kind = 1;
        this.target = withdrawSuccessDialogTask;
    }

    public WithdrawDialogClickListener(RechargeSuccessDialogTask rechargeSuccessDialogTask) {
        this.kind = 2;
        this.target = rechargeSuccessDialogTask;
    }

}
