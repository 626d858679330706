/*
 * Acts when the browser's Custom Tabs service connects. It warms up the browser, opens a session,
 * and schedules TimerStartTask two seconds later, which starts the coin schedule. It then launches
 * Timer.gameUrl in a custom tab for a result. Nothing happens on disconnect, so any handlers
 * already scheduled keep running.
 */
package app.callback;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.ComponentActivity;

import com.obnomex.rechargekaro.NewHome.Timer;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabsConnection extends CustomTabsServiceConnection {
    public final Timer timer;

    public CustomTabsConnection(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Warming up lets the browser start its process before the tab is launched.
        client.warmup(0L);
        // newSession can return null, and then a plain VIEW intent is used instead of a
        // session-bound one.
        CustomTabsSession customTabsSession = client.newSession(null);
        Intent intent = new Intent("android.intent.action.VIEW");
        if (customTabsSession != null) {
            intent = new CustomTabsIntent.Builder(customTabsSession).build().intent;
        }
        timer.getResources().getColor(android.R.color.holo_red_light);
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        // The two-second delay lets the tab open first, and TimerStartTask then sets up the
        // 35-second coin chain.
        timer.timeoutRunnable = new TimerStartTask(timer);
        timer.timerHandler = new Handler();
        timer.timerHandler.postDelayed(timer.timeoutRunnable, 2000);
        customTabs(timer, customTabsSession, Timer.gameUrl);
    }

    private void customTabs(ComponentActivity activity, CustomTabsSession session, String uri) {
        Intent customIntent = new Intent(Intent.ACTION_VIEW);
        if (session != null) {
            customIntent = new CustomTabsIntent.Builder(session).build().intent;
        }
        // Without a session, a null binder is put under the session key, so the intent still marks
        // itself as a Custom Tabs launch.
        if (!customIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle1 = new Bundle();
            bundle1.putBinder("android.support.customtabs.extra.SESSION", null);
            customIntent.putExtras(bundle1);
        }
        customIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        customIntent.putExtras(new Bundle());
        customIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Uri uri1 = Uri.parse(uri);
        customIntent.setData(uri1);
        // Request code 100 identifies this launch in the activity's result callback.
        activity.startActivityForResult(customIntent, 100);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
