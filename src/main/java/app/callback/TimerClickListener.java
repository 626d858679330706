/*
 * Click handler whose action code picks the behaviour. Code 0 opens an email chooser with a
 * prefilled support message. Any other code enables playGamesLayout, binds Chrome's Custom Tabs
 * service through a new CustomTabsConnection, and cancels pending coin callbacks.
 */
package app.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obnomex.rechargekaro.NewHome.Timer;

import androidx.browser.customtabs.CustomTabsClient;

public final class TimerClickListener implements View.OnClickListener {
    public final Timer timer;
    public final int action;

    public TimerClickListener(Timer activity, int action) {
        this.action = action;
        this.timer = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                send(timer, Timer.imageUrl);
                break;
            default:
                timer.playGamesLayout.setEnabled(true);
                timer.serviceConnection = new CustomTabsConnection(timer);
                // Binding is asynchronous, so the tab opens and new coin tasks are scheduled
                // later, in CustomTabsConnection.
                CustomTabsClient.bindCustomTabsService(timer, "com.android.chrome", timer.serviceConnection);
                Toast.makeText(timer, "Play and get coins every 30 seconds", Toast.LENGTH_SHORT).show();
                // uiHandler and timerHandler must already be set on the Timer, and cancelling here
                // clears old tasks before the connection schedules new ones.
                timer.uiHandler.removeCallbacks(timer.coinAwardTask);
                timer.timerHandler.removeCallbacks(timer.timeoutRunnable);
                break;
        }
    }

    private void send(Activity activity, String playStore) {
        String subject = "Having trouble in game";
        String body = "Hello team, \n\n I am having trouble in the games, Please solve it as soon as possible. \n\n Mentioned your message here..";
        String to = "support@mailbox.example";
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
