/*
 * Opens the score game in a Custom Tab once the tabs service connects. The page address is built
 * by appending the signed-in user's email to PlayScoreGameActivity.gameUrlPrefix. Unlike the game
 * and quiz connections, it schedules no timers and leaves the activity's handlers untouched.
 */
package app.gameflow;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obnomex.rechargekaro.PlayScoreGameActivity;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class ScoreTabsConnection extends CustomTabsServiceConnection {

    public final PlayScoreGameActivity activity;

    public ScoreTabsConnection(PlayScoreGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        // newSession may return null; launchUrl then sends a plain ACTION_VIEW intent.
        CustomTabsSession sessionInfo = client.newSession(null);
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        if (sessionInfo != null) {
            customTabsIntent = new CustomTabsIntent.Builder(sessionInfo).build().intent;
        }

        activity.getResources().getColor(android.R.color.holo_red_light);
        customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

        // Throws if no user is signed in, so a current user is a precondition; the email is
        // appended as is, without URL encoding.
        String uri = PlayScoreGameActivity.gameUrlPrefix + activity.authClient.getCurrentUser().getEmail();
        launchUrl(uri, sessionInfo);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    private void launchUrl(String url, CustomTabsSession sessionInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (sessionInfo != null) {
            intent = new CustomTabsIntent.Builder(sessionInfo).build().intent;
        }

        // A null binder under the session key still marks the intent as a Custom Tab request when
        // no session supplied one.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle emptySession = new Bundle();
            emptySession.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(emptySession);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        // 0 is the library's default share state.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(Uri.parse(url));
        // Request code 100 lets the activity match the returned result in onActivityResult.
        activity.startActivityForResult(intent, 100);
    }
}
