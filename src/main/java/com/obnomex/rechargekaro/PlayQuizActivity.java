/*
 * Shows a quiz launch screen for one game whose image URL, title and quiz URL come from static
 * fields that must be set before the activity starts. On creation it needs a signed-in Firebase
 * user for the email and shows a loading dialog that cannot be cancelled. It then loads an
 * interstitial ad and a banner ad that both report to this activity; the dialog closes when the
 * interstitial is ready or when either ad fails. Clicks on the mail text and the play button go to
 * ActionClickListener with indexes 0 and 1. A result for request code 100 cancels the two handler
 * callbacks and leaves the screen.
 */
package com.obnomex.rechargekaro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;

import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.gameflow.ActionClickListener;

import com.bumptech.glide.Glide;

public class PlayQuizActivity extends AppCompatActivity implements MaxAdViewAdListener {
    public CustomTabsServiceConnection serviceConnection;
    public Handler firstHandler = new Handler();
    public Runnable firstCallback;
    public Handler secondHandler = new Handler();
    public Runnable secondCallback;

    /**
     * These are static, so they outlive the activity and keep the last values assigned until they
     * are overwritten.
     */
    public static String imageUrl;
    public static String gameTitle;
    public static String quizUrl;

    public String userEmail;

    public TextView toolbarTitle;
    public ImageView gamePicture;
    public TextView gameTitleView;
    public LinearLayout playQuizBtn;
    public TextView mailText;

    /**
     * Reset to 0 on every onCreate.
     */
    public int coinRound;
    public RequestQueue requestQueue;

    public MaxInterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    public MaxAdView bannerAd;

    @Override
    public void onAdExpanded(MaxAd ad) {
    }
    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
    /**
     * Called for both the banner and the interstitial. The dialog stays open until a load finds
     * the interstitial ready, and only then is it dismissed and the interstitial shown.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        if (interstitialAd.isReady()) {
            loadingDialog.dismiss();
            interstitialAd.showAd();
        }
    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        loadingDialog.dismiss();
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }
    @Override
    public void onAdHidden(MaxAd ad) {
    }
    @Override
    public void onAdClicked(MaxAd ad) {
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_quiz);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // getCurrentUser must return a user here, so this screen is reached only after sign-in;
        // with no user the chained call throws NullPointerException.
        userEmail = firebaseAuth.getCurrentUser().getEmail();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_bar_loading);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The message view belongs to the progress_bar_loading layout set just above, so it is
        // looked up on the dialog, not on the activity.
        TextView message = loadingDialog.findViewById(R.id.tv_Message);
        message.setText("Loading Ad...");

        //Creating object instance of interstitialAd
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

        bannerAd = findViewById(R.id.adView);
        bannerAd.setListener(this);
        bannerAd.loadAd();

        coinRound = 0;
        gamePicture = findViewById(R.id.imgGame);
        toolbarTitle = findViewById(R.id.tv_ToolBarTitle);
        gameTitleView = findViewById(R.id.tv_GameTitle);
        playQuizBtn = findViewById(R.id.LL_PlayGames);
        mailText = findViewById(R.id.tv_MailUs);
        Glide.with(this).load(imageUrl).into(gamePicture);
        // Concatenating with an empty string shows a null title as the text "null".
        toolbarTitle.setText("" + gameTitle);
        gameTitleView.setText("" + gameTitle);
        mailText.setOnClickListener(new ActionClickListener(this, 0));
        playQuizBtn.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100)
        {
            firstHandler.removeCallbacks(firstCallback);
            secondHandler.removeCallbacks(secondCallback);
            // After the callbacks are cancelled, the back action closes this screen and returns to
            // the caller.
            onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
