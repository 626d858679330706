/*
 * Replaces the activity's loading dialog with a dialog that cannot be cancelled, built from the
 * progress_dialog_withdraw layout, to confirm a mobile recharge request. The new dialog is stored
 * back in activity.loadingDialog, so later code that dismisses that field acts on this dialog. Its
 * Done button resets the recharge form and opens RechargeHistoryActivity; Close gets a
 * WithdrawDialogClickListener built around this task.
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

public class RechargeSuccessDialogTask implements Runnable {

    public final WithdrawActivity activity;

    public RechargeSuccessDialogTask(WithdrawActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // The old dialog must be dismissed before the field is overwritten, because after that
        // there is no reference left here to close it.
        activity.loadingDialog.dismiss();
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.show();
        // Called after show(), so this layout replaces the content the dialog sets up when it is
        // first shown; the findViewById calls below need these ids in it.
        activity.loadingDialog.setContentView(R.layout.progress_dialog_withdraw);
        activity.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        activity.loadingDialog.setCanceledOnTouchOutside(false);
        // With both cancel paths off, neither the back key nor a touch outside can close the
        // dialog.
        activity.loadingDialog.setCancelable(false);
        TextView message = activity.loadingDialog.findViewById(R.id.tv_Message);
        NeumorphButton done = activity.loadingDialog.findViewById(R.id.btn_Done);
        NeumorphButton close = activity.loadingDialog.findViewById(R.id.btn_Close);
        close.setOnClickListener(new WithdrawDialogClickListener(this));

        message.setText("Recharge Request Submitted Successfully.\nYou will receive mobile recharge within 24 hours.");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.loadingDialog.dismiss();
                activity.mobileNumberField.getText().clear();
                activity.rechargeAmountField.getText().clear();
                // Index 0 is the no-operator state, which OperatorPlanClickListener answers with a
                // toast.
                activity.circleSpinner.setSelectedIndex(0);
                activity.operatorSpinner.setSelectedIndex(0);
                // The activity is not finished, so pressing back returns to the cleared form.
                activity.startActivity(new Intent(activity, RechargeHistoryActivity.class));
                activity.mobileNoteText.setVisibility(View.GONE);


            }
        });


    }
}
