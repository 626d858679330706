/*
 * Opens the quiz page in a Custom Tab once the tabs service connects, then starts the quiz coin
 * timers. After 2 seconds QuizStartRunnable runs. Thirty-five seconds later QuizTickRunnable
 * starts QuizCoinRunnable, which repeats every 35 seconds. With coinRound starting at 0, requests
 * go out about 37, 72 and 107 seconds after connection, and the loop stops at about 142.
 */
package app.gameflow;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.obnomex.rechargekaro.PlayQuizActivity;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class QuizTabsConnection extends CustomTabsServiceConnection {
    public final PlayQuizActivity activity;

    public QuizTabsConnection(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        // newSession can return null; both intents then fall back to a plain ACTION_VIEW intent.
        CustomTabsSession sessionInfo = client.newSession(null);
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        if (sessionInfo != null) {
            customTabsIntent = new CustomTabsIntent.Builder(sessionInfo).build().intent;
        }

        activity.getResources().getColor(android.R.color.holo_red_light);
        customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

        activity.secondCallback = new QuizStartRunnable(activity);
        activity.secondHandler = new Handler();
        // The handler created here only carries QuizStartRunnable, which replaces secondHandler
        // again when it runs.
        activity.secondHandler.postDelayed(activity.secondCallback, 2000L);

        {
            String uri = PlayQuizActivity.quizUrl;
            launchUrl(uri, sessionInfo);
        }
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
