/*
 * Credits the user with a small random coin amount for watching a rewarded video, and shows a
 * banner and an interstitial alongside it. All three ads report to this activity, so each shared
 * ad callback handles events from any of them. Tapping the card hands off to
 * WithdrawDialogClickListener. Once the rewarded ad grants a reward, onUserRewarded posts the
 * amount to the add-coins endpoint.
 */
package com.obnomex.rechargekaro.NewHome;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.obnomex.rechargekaro.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;
import java.util.Random;

import app.callback.AddCoinsRequest;
import app.callback.ResultHandler;
import app.callback.TaskDispatcher;
import app.callback.WithdrawDialogClickListener;

public class WatchNEarn extends AppCompatActivity implements MaxAdViewAdListener, MaxRewardedAdListener {
    public static final int DEFAULT_POSITION = 0;
    public ImageView watchImage;
    public MaterialCardView watchCard;
    public String userEmail;
    public MaxRewardedAd rewardedAd;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;

    public ProgressDialog adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_nearn);
        // Requires a signed-in Firebase user, because getCurrentUser returns null otherwise and
        // this line throws.
        userEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(this);
        // Loaded up front, and loaded again by onAdLoadFailed and onAdDisplayFailed.
        rewardedAd.loadAd();
        watchImage = findViewById(R.id.img_WatchEarn);
        watchCard = findViewById(R.id.cv_WatchAd);
        Glide.with(this).load("https://backend.example/app/images/ic_watchnearn.jpg").into(watchImage);

        watchCard.setOnClickListener(new WithdrawDialogClickListener(this));

        // Banner ad implement

        adView = findViewById(R.id.adView);
        adView.setListener(this);
        adView.loadAd();

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        adDialog.dismiss();
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        // Also runs when a banner or interstitial load fails, so any failed load starts another
        // rewarded load, not only a failed rewarded one.
        if (adDialog != null) {
            adDialog.dismiss();
        }
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        adDialog.dismiss();
        rewardedAd.loadAd();
        Toast.makeText(this, "Ad failed to load. Try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdExpanded(final MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(final MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward reward) {
        // Picks an amount in [0.01, 0.04): nextDouble in [0, 1) is scaled by 0.03 and shifted by
        // 0.01. For example, 0.9 gives 0.037, which formats as 0.04. Locale.US keeps a dot as the
        // decimal separator whatever the device locale is.
        Double rewardAmount1 = new Random().nextDouble() * 0.03 + 0.01;
        String rewardAmount = String.format(Locale.US, "%.2f", rewardAmount1);
        String url = HomeActivity.addCoinsUrl;
        // The same two-decimal string goes into the request and to ResultHandler, so the amount
        // sent and the amount reported match. Failures go to TaskDispatcher.
        AddCoinsRequest stringRequest = new AddCoinsRequest(WatchNEarn.this, Request.Method.POST, url, new ResultHandler(WatchNEarn.this, rewardAmount), new TaskDispatcher(WatchNEarn.this), rewardAmount);
        // Uses the application context, so the queue is not tied to this activity.
        Volley.newRequestQueue(getApplicationContext()).add(stringRequest);
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {
    }
}
