/*
 * Shows the launch screen for a score game. It reads the image URL and title from static fields
 * set before start, and the coin amount from HomeActivity.scoreGameCoins. Like the quiz screen, it
 * blocks on a dialog that cannot be cancelled while an interstitial ad and a banner ad load with
 * this activity as listener. The dialog is dismissed once the interstitial is ready or either ad
 * fails. ScoreClickListener handles the play button and the mail text with indexes 0 and 1, and a
 * result for request code 100 returns to the previous screen.
 */
package com.obnomex.rechargekaro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import app.gameflow.ScoreClickListener;

import com.bumptech.glide.Glide;

import androidx.browser.customtabs.CustomTabsServiceConnection;

public class PlayScoreGameActivity extends AppCompatActivity implements MaxAdViewAdListener {

    public CustomTabsServiceConnection serviceConnection;

    public MaxInterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    /**
     * Static, so every instance shares them and they hold the last values set.
     */
    public static String imageUrl;
    public static String gameTitle;
    public static String gameUrlPrefix;
    public FirebaseAuth authClient;

    public ImageView gamePicture;
    public TextView gameTitleView;
    public LinearLayout playGameButton;
    public TextView mailText;
    public MaxAdView bannerAd;

    @Override
    public void onAdExpanded(MaxAd ad) {
    }
    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
    /**
     * Both ads report here. If the banner loads before the interstitial, the dialog stays up until
     * the interstitial's own load callback finds it ready.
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
        setContentView(R.layout.activity_play_score_game);

        authClient = FirebaseAuth.getInstance();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_bar_loading);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Looked up on the dialog because tv_Message lives in the progress_bar_loading layout.
        TextView message = loadingDialog.findViewById(R.id.tv_Message);
        message.setText("Loading Ad...");

        //Creating object instance of interstitialAd
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

        bannerAd = findViewById(R.id.adView);
        bannerAd.setListener(this);
        bannerAd.loadAd();

        TextView toolbarTitle = findViewById(R.id.tv_ToolBarTitle);
        // The toolbar title is not kept in a field; it is set only once, here.
        toolbarTitle.setText(gameTitle);

        gamePicture = findViewById(R.id.imgGame);
        gameTitleView = findViewById(R.id.tv_GameTitle);
        playGameButton = findViewById(R.id.LL_PlayGames);
        mailText = findViewById(R.id.tv_MailUs);
        TextView tvUserGuide = findViewById(R.id.tv_UserGuide3);
        // The text is "Get " followed by the value of HomeActivity.scoreGameCoins, read once at
        // creation.
        tvUserGuide.setText("Get "+ HomeActivity.scoreGameCoins);
        gameTitleView.setText(gameTitle);
        Glide.with(this).load(imageUrl).into(gamePicture);

        playGameButton.setOnClickListener(new ScoreClickListener(this, 0));
        mailText.setOnClickListener(new ScoreClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100)
        {
            // Only request code 100 closes the screen; other results are ignored.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only if some code assigned a connection, since this class never binds one
        // itself.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
