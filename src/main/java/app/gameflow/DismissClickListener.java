/*
 * Dismisses the activity's loading dialog first, then calls onBackPressed, so the dialog is closed
 * before the back navigation runs.
 */
package app.gameflow;

import android.view.View;

import com.obnomex.rechargekaro.PlayGameActivity;

public class DismissClickListener implements View.OnClickListener {
    public final PlayGameActivity activity;

    public DismissClickListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.dismiss();
        activity.onBackPressed();
    }
}
