/*
 * Swaps the activity's loading dialog for a dialog that cannot be cancelled, confirming a DTH
 * recharge request. The dialog is built from progress_dialog_withdraw and stored back in
 * activity.loadingDialog. Done clears the DTH number and amount fields, hides mobileNoteText and
 * opens RechargeHistoryActivity; Close gets a WithdrawDialogClickListener wrapping this task.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnomex.rechargekaro.NewHome.RechargeHistoryActivity;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.obnomex.rechargekaro.R;

import soup.neumorphism.NeumorphButton;

public class WithdrawSuccessDialogTask implements Runnable {

    public final WithdrawActivity activity;

    public WithdrawSuccessDialogTask(WithdrawActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // Dismissed before the field is replaced, because once it is overwritten nothing here can
        // reach the old dialog to close it.
        activity.loadingDialog.dismiss();
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.show();
        // Set after show(), so this layout replaces the content the dialog sets up when it is
        // first shown; the lookups below need these ids to be in it.
        activity.loadingDialog.setContentView(R.layout.progress_dialog_withdraw);
        activity.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        activity.loadingDialog.setCanceledOnTouchOutside(false);
        activity.loadingDialog.setCancelable(false);
        TextView message = activity.loadingDialog.findViewById(R.id.tv_Message);
        NeumorphButton done = activity.loadingDialog.findViewById(R.id.btn_Done);
        NeumorphButton close = activity.loadingDialog.findViewById(R.id.btn_Close);
        close.setOnClickListener(new WithdrawDialogClickListener(this));
        message.setText("DTH Recharge Withdraw Request Submitted Successfully.\nYou will receive dth recharge within next 24 to 72 hours.");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the mobile recharge flow, the spinners are not reset here, and the
                // activity stays open under the history screen.
                activity.loadingDialog.dismiss();
                activity.dthNumberField.getText().clear();
                activity.dthAmountField.getText().clear();
                activity.startActivity(new Intent(activity, RechargeHistoryActivity.class));
                activity.mobileNoteText.setVisibility(View.GONE);


            }
        });


    }
}
