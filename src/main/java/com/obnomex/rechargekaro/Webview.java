/*
 * Shows the address passed as the launching intent's data string in a WebView, with a blocking
 * spinner until the page starts loading, and swaps in a no-internet layout when connectivity is
 * lost. onCreate initialises ads, colours the screen, shows the spinner, and schedules a
 * ConnectivityCheckStarter 200 ms later. It then loads the page and defines connectivityChecker, a
 * runnable that re-posts itself every 200 ms on connectivityHandler. A second back press within
 * two seconds clears the WebView's history and cache and leaves the screen.
 */
package com.obnomex.rechargekaro;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

import app.gameflow.ScreenColor;
import helpers.ConnectivityCheckStarter;

public class Webview extends AppCompatActivity {

    public WebView webView;
    public LinearLayout noInternetLayout;
    public ProgressDialog progressDialog;
    public long lastBackPressTime;
    /**
     * Kept as a field so the checker can cancel it if the network drops before it runs.
     */
    public Runnable connectivityCheckStart;
    public Handler connectivityCheckStartHandler;
    public Handler delayHandler = new Handler();
    public Handler timeoutHandler = new Handler();

    /**
     * Assigned at the end of onCreate, after the starter has been scheduled.
     */
    public Runnable connectivityChecker;
    /**
     * Owns the repeating checker posts, so removing connectivityChecker from it ends the polling
     * loop.
     */
    public final Handler connectivityHandler = new Handler();

    //Leave the game with two back presses
    @Override
    public void onBackPressed() {

        // Same two-second window as the login screen: the first press only shows the toast, and a
        // second press within 2000 ms clears the WebView and closes.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onStop();
            webView.clearHistory();
            webView.clearCache(true);
            delayHandler.removeCallbacks(null);
            timeoutHandler.removeCallbacks(null);
            super.onBackPressed();
        }
        else {
            Toast.makeText(getBaseContext(), "Tap again to exit game", Toast.LENGTH_SHORT).show();
        }

        lastBackPressTime = System.currentTimeMillis();

    }

    //Keeps link navigation inside the WebView
    public class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same view and returns true, so the system never
            // hands the URL to an external app.
            view.loadUrl(url);
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon){
            super.onPageStarted(view, url, favicon);
            // Dismissing when loading starts means the spinner covers only the wait before the
            // first page begins. The call in onPageFinished then finds it already closed.
            progressDialog.dismiss();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        com.facebook.ads.AudienceNetworkAds.initialize(this);

        webView = findViewById(R.id.webView);

        ScreenColor.apply(this,R.color.light_background);

        noInternetLayout = findViewById(R.id.ll_internet);

        progressDialog = new ProgressDialog(this);
        // Shown before setContentView, so the dialog has already installed its own layout and the
        // next calls replace it with the circular bar on a transparent window.
        progressDialog.show();
        // Not cancelable by back or outside touch, so only the page client can close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_bar_circular);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Progress events are received but ignored.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
            }
        });

        // Start the connectivity check after a short delay
        connectivityCheckStart = new ConnectivityCheckStarter(this);
        connectivityCheckStartHandler = new Handler();
        // Posting with a delay makes the starter run only after onCreate returns, by which point
        // connectivityChecker has been assigned.
        connectivityCheckStartHandler.postDelayed(connectivityCheckStart, 200);


        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageClient());
        webView.loadUrl(getIntent().getDataString());
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();


        //Check internet connection
        connectivityChecker = new Runnable() {
            @Override
            public void run() {
                // Re-posts itself first, so polling continues every 200 ms while online. In the
                // offline branch, the removeCallbacks call cancels this new post and ends the
                // loop.
                connectivityHandler.postDelayed(this, 200);
                boolean isConnected = false;
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Counts as online only if an active network exists and either the Wi-Fi or mobile
                // network reports connected or connecting. For example, an active network that is
                // neither of these stays offline.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting())
                        || (wifiInfo!=null && wifiInfo.isConnectedOrConnecting())) {
                        isConnected = true;
                    }
                }

                if (isConnected)  {
                        noInternetLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                } else {
                    // Stops both the polling and any pending starter, leaving the no-internet
                    // layout shown. Nothing in this class restarts them.
                    connectivityHandler.removeCallbacks(connectivityChecker);
                    connectivityCheckStartHandler.removeCallbacks(connectivityCheckStart);
                    delayHandler.removeCallbacks(null);
                    timeoutHandler.removeCallbacks(null);
                    noInternetLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        delayHandler.removeCallbacks(null);
        timeoutHandler.removeCallbacks(null);
    }
    @Override
    public void onStop() {
        super.onStop();
        delayHandler.removeCallbacks(null);
        timeoutHandler.removeCallbacks(null);
    }

}
