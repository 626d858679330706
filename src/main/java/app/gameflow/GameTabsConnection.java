package app.gameflow;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.obnomex.rechargekaro.NewHome.Timer;
import com.obnomex.rechargekaro.PlayGameActivity;

import customtabs.CustomTabsClient;
import customtabs.CustomTabsServiceConnection;
import customtabs.CustomTabsSessionInfo;
import tabsipc.CustomTabsServiceInterface;

public class GameTabsConnection extends CustomTabsServiceConnection {
    public final PlayGameActivity activity;

    public GameTabsConnection(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        CustomTabsSessionInfo sessionInfo = client.newSession(null);

        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        if (sessionInfo != null) {
            customTabsIntent.setPackage(((ComponentName) sessionInfo.componentName).getPackageName());
            CustomTabsServiceInterface.CustomTabsServiceStub binder =
                    (CustomTabsServiceInterface.CustomTabsServiceStub) sessionInfo.callback;
            PendingIntent sessionId = (PendingIntent) sessionInfo.sessionId;
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", binder);
            if (sessionId != null) {
                sessionExtras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
            }
            customTabsIntent.putExtras(sessionExtras);
        }

        activity.getResources().getColor(android.R.color.holo_red_light);
        customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

        activity.secondCallback = new GameStartRunnable(activity);
        activity.secondHandler = new Handler();
        activity.secondHandler.postDelayed(activity.secondCallback, 2000L); // started after 2 seconds

        this.launchUrl(Timer.gameDescription, sessionInfo);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    private void launchUrl(String url, CustomTabsSessionInfo sessionInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (sessionInfo != null) {
            intent.setPackage(((ComponentName) sessionInfo.componentName).getPackageName());
            CustomTabsServiceInterface.CustomTabsServiceStub binder =
                    (CustomTabsServiceInterface.CustomTabsServiceStub) sessionInfo.callback;
            PendingIntent sessionId = (PendingIntent) sessionInfo.sessionId;
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", binder);
            if (sessionId != null) {
                sessionExtras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
            }
            intent.putExtras(sessionExtras);
        }

        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle emptySession = new Bundle();
            emptySession.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(emptySession);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(Uri.parse(url));
        activity.startActivityForResult(intent, 100);
    }
}
