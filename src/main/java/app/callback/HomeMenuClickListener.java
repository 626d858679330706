/*
 * Handles clicks for the home screen's buttons and dialogs. The caller picks an int kind, and
 * onClick uses it to decide what to do with the stored HomeActivity. Kinds 0 and 1 answer a logout
 * prompt, 2 to 4 open other screens, 5 to 8 set the static game fields on PlayScoreGameActivity
 * and start it, and 9 posts a score-reset request. Kinds 10 and 12 open a mail chooser, 11 closes
 * the task's activities, and any other kind calls HomeActivity.exitApp. The only state is the kind
 * and the activity.
 */
package app.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.NewHome.RechargeHistoryActivity;
import com.obnomex.rechargekaro.NewHome.ScoreSubmitRequest;
import com.obnomex.rechargekaro.NewHome.WatchNEarn;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;
import com.obnomex.rechargekaro.PlayScoreGameActivity;
import com.obnomex.rechargekaro.R;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int kind;
    public final HomeActivity target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = this.target;
                // Kind 0 confirms logout. The prompt in loadingDialog is closed first, then a
                // logging-out dialog that cannot be cancelled is shown. LogoutRunnable receives
                // that dialog and runs after 2000 ms; nothing in this case dismisses the dialog.
                homeActivity.loadingDialog.dismiss();
                ProgressDialog progressDialog = new ProgressDialog(homeActivity);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_bar_loggingout);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                LogoutRunnable logoutRunnable = new LogoutRunnable(homeActivity, progressDialog);
                // new Handler() binds to the looper of the thread running onClick, which is the
                // main thread, so LogoutRunnable runs there after the delay.
                new Handler().postDelayed(logoutRunnable, 2000L);
                return;
            }
            // Kind 1 cancels logout.
            case 1: {
                HomeActivity homeActivity = this.target;
                homeActivity.loadingDialog.dismiss();
                Toast.makeText(homeActivity, "Logout Cancel", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                homeActivity.startActivity(new Intent(homeActivity, WatchNEarn.class));
                return;
            }
            case 3: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                homeActivity.startActivity(new Intent(homeActivity, WithdrawActivity.class));
                return;
            }
            case 4: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                homeActivity.startActivity(new Intent(homeActivity, RechargeHistoryActivity.class));
                return;
            }
            case 5: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                // Cases 5 to 8 differ only in these three static values. They are written before
                // startActivity, so each launch overwrites whatever an earlier game button left in
                // those shared fields.
                PlayScoreGameActivity.gameTitle = "Guns Bottle";
                PlayScoreGameActivity.imageUrl = "https://cdn.example/Games/c419c1cf8f7f4aaf52bd5ea04d6ab309.png";
                PlayScoreGameActivity.gameUrlPrefix = "https://gameskite.com/game/guns-&-bottles-online?id=YOUR_APP_ID&data1=";
                homeActivity.startActivity(new Intent(homeActivity, PlayScoreGameActivity.class));
                return;
            }
            case 6: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                PlayScoreGameActivity.gameTitle = "Krishna Jump";
                PlayScoreGameActivity.imageUrl = "https://cdn.example/Games/e52fe0d3786ed3040b37a38783cead3b.png";
                PlayScoreGameActivity.gameUrlPrefix = "https://gameskite.com/game/krishna-jump-online?id=YOUR_APP_ID&data1=";
                homeActivity.startActivity(new Intent(homeActivity, PlayScoreGameActivity.class));
                return;
            }
            case 7: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                PlayScoreGameActivity.gameTitle = "Basket Champ";
                PlayScoreGameActivity.imageUrl = "https://cdn.example/Games/04dc0aee47124915420b62b52f61f6b2.png";
                PlayScoreGameActivity.gameUrlPrefix = "https://gameskite.com/game/basket-champ-online?id=YOUR_APP_ID&data1=";
                homeActivity.startActivity(new Intent(homeActivity, PlayScoreGameActivity.class));
                return;
            }
            case 8: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                PlayScoreGameActivity.gameTitle = "Cricket 2021";
                PlayScoreGameActivity.imageUrl = "https://cdn.example/Games/d22e5390107cc5451c8108a93704507c.png";
                PlayScoreGameActivity.gameUrlPrefix = "https://gameskite.com/game/cricket-2020-online?id=YOUR_APP_ID&data1=";
                homeActivity.startActivity(new Intent(homeActivity, PlayScoreGameActivity.class));
                return;
            }
            // Kind 9 shows a dialog that cannot be cancelled and submits a ScoreSubmitRequest. The
            // dialog goes to ResultHandler, and nothing in this method dismisses it.
            case 9: {
                HomeActivity homeActivity = this.target;
                Objects.requireNonNull(homeActivity);
                ProgressDialog progressDialog = new ProgressDialog(homeActivity);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_bar_adding);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                // The request is a POST to HomeActivity.makeUserScoreZeroUrl. ResultHandler
                // receives the activity and the dialog, and TaskDispatcher2.CONFIG_HANDLER fills
                // the last slot. Adding the request to homeActivity.requestQueue sends it
                // asynchronously, so onClick returns at once while the dialog stays up.
                ScoreSubmitRequest scoreSubmitRequest = new ScoreSubmitRequest(homeActivity, Request.Method.POST, HomeActivity.makeUserScoreZeroUrl, new ResultHandler(homeActivity, progressDialog), TaskDispatcher2.CONFIG_HANDLER);
                homeActivity.requestQueue.add(scoreSubmitRequest);
                return;
            }
            case 10: {
                Activity activity = this.target;
                Objects.requireNonNull(activity);
                // Cases 10 and 12 build the same mail intent and differ only in subject and body.
                // The message/rfc822 type makes the chooser list only apps that declare that type.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Karo App is Under Maintenance");
                intent.putExtra("android.intent.extra.TEXT", "Hello team, \n\n When recharge app will be start working and also, Mentioned your message here..");
                try {
                    // If no activity can take the intent, startActivity throws
                    // ActivityNotFoundException, and a toast is shown instead of the app crashing.
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 11: {
                // finishAffinity closes this activity and the ones below it in the same task that
                // share its affinity.
                this.target.finishAffinity();
                return;
            }
            case 12: {
                Activity activity = this.target;
                Objects.requireNonNull(activity);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Recharge Karo account has been blocked");
                intent.putExtra("android.intent.extra.TEXT", "Hello team, \n\n My account has been blocked, Mentioned your message here..");
                try {
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                // Any kind outside 0 to 12, including negative values, reaches here and passes the
                // activity and the clicked view to HomeActivity.exitApp.
                HomeActivity.exitApp(this.target, view);
            }
        }
    }

    /**
     * Every kind stores the same HomeActivity. The switch has only a default branch, so kind alone
     * decides what onClick does.
     */
    public HomeMenuClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = homeActivity;
                return;
        }
    }

}
