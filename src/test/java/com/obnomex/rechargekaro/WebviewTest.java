/*
 * Checks the Webview screen. Started with a URL as its intent data, it loads that page with
 * JavaScript on, shows a progress dialog and uses its own PageClient. Its timed connectivity check
 * keeps the page while a network is active and swaps in the no-internet view when there is none. A
 * first back press only warns, while a second finishes the screen.
 */
package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    @Test
    public void loadsItsPageWhenOnlineAndBackTwiceLeaves() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Webview.class)
                .setData(Uri.parse("https://vendor.example/games/ludo"));
        Webview screen = Robolectric.buildActivity(Webview.class, start).setup().get();
        assertEquals("https://vendor.example/games/ludo", shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals(screen.getColor(R.color.light_background), screen.getWindow().getStatusBarColor());
        assertTrue(screen.progressDialog.isShowing());
        assertTrue(screen.webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(screen.webView).getWebViewClient() instanceof Webview.PageClient);

        // Robolectric reports a connected network by default, so after 200 ms the page stays and
        // the offline view stays hidden.
        Host.idle(200);
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        assertEquals(View.GONE, screen.noInternetLayout.getVisibility());

        screen.onBackPressed();
        assertEquals("Tap again to exit game", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsTheNoInternetViewWhenOffline() {
        Webview screen = Robolectric.setupActivity(Webview.class);
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // At 100 ms the page is still shown; the offline view takes over only after 200 ms in
        // total.
        Host.idle(100);
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        Host.idle(100);
        assertEquals(View.VISIBLE, screen.noInternetLayout.getVisibility());
        assertEquals(View.GONE, screen.webView.getVisibility());
    }
}
