/*
 * Builds an about screen that shows a fixed version string, opens an external site in a Chrome
 * custom tab and starts a prefilled mail intent for feedback. On creation it also loads a banner
 * ad and an interstitial ad, both reporting to this activity as their listener, behind a loading
 * dialog that cannot be cancelled. The ad callbacks close that dialog: onAdLoaded also shows the
 * interstitial once it is ready, and onAdLoadFailed only dismisses it.
 */
package com.obnomex.rechargekaro;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import androidx.browser.customtabs.CustomTabsIntent;

public class AboutUsActivity extends AppCompatActivity implements MaxAdViewAdListener {
    public TextView feedbackView;

    public String flaticonUrl;
    public TextView flaticonView;
    public MaxInterstitialAd interstitialAd;

    public ProgressDialog loadingDialog;

    /**
     * Configured once in onCreate with the toolbar color and title display, then built afresh on
     * each link click.
     */
    public CustomTabsIntent.Builder tabIntentBuilder;

    public TextView versionView;

    public MaxAdView bannerAd;

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    /**
     * Both the banner and the interstitial call this, so whichever loads first dismisses the
     * dialog. The interstitial is shown only when isReady reports true, so a banner arriving first
     * leaves it for the interstitial's own load callback.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        loadingDialog.dismiss();

        if (interstitialAd.isReady()) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_aboutus);
        this.versionView = (TextView) findViewById(R.id.tvVersion);
        this.feedbackView = (TextView) findViewById(R.id.shareUsFeedback);
        this.flaticonView = (TextView) findViewById(R.id.tv_flaticon);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        this.tabIntentBuilder = builder;
        builder.setToolbarColor(Color.parseColor("#31456A"));
        this.tabIntentBuilder.setShowTitle(true);

        bannerAd = findViewById(R.id.adView);
        bannerAd.setListener(this);
        bannerAd.loadAd();

        loadingDialog = new ProgressDialog(this);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_bar_loadingad);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither a touch outside nor the back key closes the dialog; only the ad callbacks
        // dismiss it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        //Creating object instance of interstitialAd
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        // The version is a literal here and is not read from the installed package.
        this.versionView.setText("4.4.3");
        this.flaticonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsActivity aboutUsActivity = AboutUsActivity.this;
                // The URL is stored in the field on every click, before it is used.
                aboutUsActivity.flaticonUrl = "https://www.flaticon.com/";
                CustomTabsIntent tabsIntent = AboutUsActivity.this.tabIntentBuilder.build();
                // Pinning the intent to the Chrome package keeps other browsers from handling the
                // tab.
                tabsIntent.intent.setPackage("com.android.chrome");
                tabsIntent.intent.setData(Uri.parse(aboutUsActivity.flaticonUrl));
                aboutUsActivity.startActivity(tabsIntent.intent, null);
            }
        });
        this.feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app handles the mailto intent, startActivity throws
                // ActivityNotFoundException, which is swallowed, so the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:feedback@contact.example"));
                    intent.putExtra("android.intent.extra.SUBJECT", "your_text");
                    intent.putExtra("android.intent.extra.TEXT", "your_text");
                    AboutUsActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
    }
}
