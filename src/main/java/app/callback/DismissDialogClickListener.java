/*
 * Click listener that dismisses the ProgressDialog given at construction each time its view is
 * clicked; the activity argument is not stored.
 */
package app.callback;

import android.app.ProgressDialog;
import android.view.View;

import com.obnomex.rechargekaro.NewHome.HomeActivity;

//dismiss dialog
public class DismissDialogClickListener implements View.OnClickListener {
    public final ProgressDialog progressDialog;


    public DismissDialogClickListener(HomeActivity activity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {
        progressDialog.dismiss();
    }
}
