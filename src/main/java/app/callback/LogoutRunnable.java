/*
 * Signs the user out from HomeActivity. It closes the progress dialog, calls signOut() on the
 * activity's auth object, opens MainActivity and finishes the home screen.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.Intent;

import com.obnomex.rechargekaro.Login.MainActivity;
import com.obnomex.rechargekaro.NewHome.HomeActivity;

public class LogoutRunnable implements Runnable{

    public final HomeActivity activity;
    public final ProgressDialog progressDialog;

    public LogoutRunnable(HomeActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {

        progressDialog.dismiss();
        activity.auth.signOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes HomeActivity off the back stack, so pressing back in MainActivity does
        // not return to it.
        activity.finish();

    }
}
