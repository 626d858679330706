/*
 * Shows a game page whose title and image come from static fields set before launch. It also loads
 * the user guide steps from the server and shows a banner and an interstitial behind a loading
 * dialog that cannot be cancelled. The guide request's responses go to GuideResponseListener and
 * TaskDispatcher2.PAYLOAD_HANDLER, and the two clickable views hand off to TimerClickListener with
 * codes 0 and 1. Two runnables held in fields are removed from their handlers when a result with
 * request code 100 comes back, and then the screen closes.
 */
package com.obnomex.rechargekaro.NewHome;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.obnomex.rechargekaro.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import app.recharge.adapter.UserGuideAdapter;
import app.callback.GuideResponseListener;
import app.callback.TaskDispatcher2;
import app.callback.TimerClickListener;
import model.GuideStep;

public class Timer extends AppCompatActivity implements MaxAdViewAdListener {
    public TextView gameTitleText;
    public TextView toolbarTitle;
    public TextView mailUsText;
    public TextView guideTitleText;
    public TextView guideDescribeText;
    public ImageView gameImage;
    /**
     * These are static, so they must be assigned before this activity starts. onCreate reads them
     * once, and a null gameTitle shows as the text null because of string concatenation.
     */
    public static String gameTitle;
    public static String imageUrl;
    public static String gameUrl;
    public CustomTabsServiceConnection serviceConnection;

    public RecyclerView guideRecycler;
    public LinearLayout playGamesLayout;
    public ProgressDialog adDialog;
    public MaxInterstitialAd interstitialAd;
    /**
     * timeoutRunnable is removed from timerHandler and coinAwardTask from uiHandler, so each
     * runnable must be posted on that same handler for onActivityResult to cancel it.
     */
    public Handler timerHandler=new Handler();
    public Runnable timeoutRunnable;
    public Runnable coinAwardTask;
    public MaxAdView adView;
    public List<GuideStep> guideList = new ArrayList<>();
    public UserGuideAdapter guideAdapter;
    public String userEmail;
    public Handler uiHandler = new Handler();
    /**
     * Reset to 0 on every onCreate.
     */
    public int coinRound;
    /**
     * Held in a field, unlike the local queues in other screens, so the same queue stays reachable
     * after onCreate.
     */
    public RequestQueue requestQueue;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        // Requires a signed-in Firebase user, because with none getCurrentUser returns null and
        // this line throws.
        userEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        guideRecycler = findViewById(R.id.rv_UserGuide);
        String guideUrl = "https://backend.example/app/game-guide/game-guide1.php";
        // Volley delivers the response on the main thread after onCreate returns, so the views
        // bound later in this method are already set when the listener runs.
        TimerRequest guideRequest = new TimerRequest(this, Request.Method.POST, guideUrl, new GuideResponseListener(this,0), TaskDispatcher2.PAYLOAD_HANDLER);
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(guideRequest);
        adDialog = new ProgressDialog(this);
        adDialog.show();
        adDialog.setContentView(R.layout.progress_bar_loading);
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither the back button nor an outside tap closes the dialog. Only onAdLoaded with a
        // ready interstitial, or onAdLoadFailed, dismisses it.
        adDialog.setCancelable(false);
        adDialog.setCanceledOnTouchOutside(false);
        TextView msg = adDialog.findViewById(R.id.tv_Message);
        msg.setText("Loading Ad...");
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", Timer.this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        coinRound = 0;
        adView = findViewById(R.id.adView);
        // The banner shares this listener, so its load events also reach onAdLoaded and
        // onAdLoadFailed. onAdLoaded acts only when the interstitial is ready, but a failed banner
        // load closes the dialog early.
        adView.setListener(this);
        adView.loadAd();
        guideTitleText=findViewById(R.id.tv_UserGuideTitle);
        guideDescribeText=findViewById(R.id.tv_UserGuideDescribe);
        gameImage = findViewById(R.id.img_Game);
        toolbarTitle = findViewById(R.id.tv_ToolBarTitle);
        gameTitleText = findViewById(R.id.tv_GameTitle);
        playGamesLayout =  findViewById(R.id.LL_PlayGames);
        mailUsText = findViewById(R.id.tv_MailUs);
        Glide.with(this).load(imageUrl).into(gameImage);
        toolbarTitle.setText(gameTitle+"");
        gameTitleText.setText(gameTitle+"");
        mailUsText.setOnClickListener(new TimerClickListener(this,0));
        playGamesLayout.setOnClickListener(new TimerClickListener(this,1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled here; any other result goes to the superclass alone.
        // Both runnables are cancelled before leaving, so neither can run after the screen closes.
        if (requestCode == 100) {
            uiHandler.removeCallbacks(coinAwardTask);
            timerHandler.removeCallbacks(timeoutRunnable);
            onBackPressed();
        }
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        if (interstitialAd.isReady())
        {
            adDialog.dismiss();
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        adDialog.dismiss();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public void onAdExpanded(final MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(final MaxAd maxAd) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding is skipped when no connection was stored.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
