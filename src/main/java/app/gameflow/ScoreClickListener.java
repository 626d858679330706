/*
 * Handles two buttons on the score game screen, picked by the fixed action code. Code 0 enables
 * the play button and binds a Custom Tabs service whose connection opens the player's game page.
 * Any other code offers a prefilled support email through the app chooser. No coin timers are
 * touched on this screen.
 */
package app.gameflow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obnomex.rechargekaro.PlayScoreGameActivity;

import androidx.browser.customtabs.CustomTabsClient;

public final class ScoreClickListener implements View.OnClickListener {
    /**
     * 0 starts the game, any other value sends the support email; fixed at construction.
     */
    public final int action;
    public final PlayScoreGameActivity activity;

    public ScoreClickListener(PlayScoreGameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                activity.playGameButton.setEnabled(true);
                ScoreTabsConnection connection = new ScoreTabsConnection(activity);
                activity.serviceConnection = connection;
                // The binding completes later on the main thread, when ScoreTabsConnection
                // receives the connected client.
                CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", connection);
                return;
            }

            default: { // case 1
                String recipient = "support@mail.example";
                String subject = "Having trouble in game";
                String emailText = "Hello team, \n\n" + " I am having trouble in the games, Please solve it as soon as possible." + " \n\n Mentioned your message here..";

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);

                try {
                    // If no app can send mail, the exception is caught and a toast is shown
                    // instead.
                    Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
                    activity.startActivity(chooser);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
