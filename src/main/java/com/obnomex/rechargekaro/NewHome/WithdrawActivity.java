/*
 * Collects the details for a mobile recharge or a DTH recharge, in two panels that a bottom
 * navigation bar switches between. onCreate binds both panels' views and fills the spinners. It
 * also sends a profile request whose responses go to WithdrawCallback codes 4 and 5, and wires the
 * buttons to WithdrawClickListener codes 0 to 3 and to OperatorPlanClickListener. Those helper
 * objects receive this activity and can reach its public fields. The interstitial is not loaded
 * here: showLoadingAd creates the loading dialog and the ad together and registers this activity
 * as the listener, so the ad callbacks can rely on loadingDialog being set.
 */
package com.obnomex.rechargekaro.NewHome;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.Request;
import com.obnomex.rechargekaro.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.android.volley.toolbox.Volley;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.callback.NoOpCircleSpinnerListener;
import app.callback.NoOpOperatorSpinnerListener;
import app.callback.OperatorPlanClickListener;
import app.callback.WithdrawCallback;
import app.callback.WithdrawClickListener;
import app.callback.WithdrawEmailRequest;

public class WithdrawActivity extends AppCompatActivity implements MaxAdViewAdListener {
    public View mobileLayout;
    public View paytmLayout;
    public EditText dthAmountField;
    public EditText mobileNumberField;
    public EditText dthNumberField;
    public EditText rechargeAmountField;
    public MaterialSpinner circleSpinner;
    public MaterialSpinner operatorSpinner;
    public MaterialSpinner dthOperatorSpinner;
    public ChipNavigationBar bottomNavigation;
    public MaterialCardView dthRechargeCard;
    public TextView rechargeBalanceText;
    public TextView paytmBalanceText;
    public MaterialCardView checkPlanCard;
    public MaterialCardView rechargeNowCard;
    public FirebaseAuth auth;
    public String userEmail;
    public String selectedCircle;
    public String selectedOperator;
    public String coinsBalance;
    public String planUrl;
    public TextView mobileNoteText;
    public TextView rechargeMailUsText;
    public TextView paytmMailUsText;

    public ProgressDialog loadingDialog;
    public MaxInterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        bottomNavigation=findViewById(R.id.withdrawBottomNavigation);
        mobileLayout=findViewById(R.id.layoutMobileRecharge);
        paytmLayout=findViewById(R.id.layoutPaytm);
        auth=FirebaseAuth.getInstance();
        // Requires a signed-in Firebase user, because with none getCurrentUser returns null and
        // this line throws.
        userEmail = auth.getCurrentUser().getEmail();
        rechargeMailUsText = mobileLayout.findViewById(R.id.tv_RechargeMailUs);
        rechargeBalanceText =  mobileLayout.findViewById(R.id.tv_RechargeBalance);
        operatorSpinner =  mobileLayout.findViewById(R.id.spinnerOperator);
        circleSpinner =  mobileLayout.findViewById(R.id.spinnerCircle);
        rechargeNowCard = mobileLayout.findViewById(R.id.btn_RechargeNow);
        checkPlanCard =  mobileLayout.findViewById(R.id.btn_CheckPlan);
        mobileNumberField =  mobileLayout.findViewById(R.id.et_mobileNumber);
        rechargeAmountField =  mobileLayout.findViewById(R.id.et_RechargeAmount);
        mobileNoteText = mobileLayout.findViewById(R.id.tv_VerificationNote);

        // Built once and shared with OperatorPlanClickListener, so every plan page opens with the
        // same toolbar color and title display.
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#31456A"));
        builder.setShowTitle(true);

        String emailUrl = "https://backend.example/app/myProfile.php";

        // Responses arrive on the main thread after onCreate returns, so every view bound below is
        // already set when WithdrawCallback runs.
        WithdrawEmailRequest emailRequest= new WithdrawEmailRequest(this,Request.Method.POST,emailUrl,new WithdrawCallback(this,4),new WithdrawCallback(this,5));
        Volley.newRequestQueue(this).add(emailRequest);

        rechargeMailUsText.setOnClickListener(new WithdrawClickListener(this,2));

        // Index 0 is a prompt entry, so the first real circle sits at position 1; the mobile
        // operator list follows the same pattern.
        circleSpinner.setItems("Select Circle","Andhra Pradesh","Assam","Bihar Jharkhand","Chennai","Gujarat","Haryana","Himachal Pradesh",
                "Jammu Kashmir","Karnataka","Kerala","Kolkata","Madhya Pradesh Chhattisgarh","Maharashtra","North East","Orissa","Punjab",
                "Rajasthan","Tamil Nadu","UP East","UP West","West Bengal");

        operatorSpinner.setItems("Select Operator","Airtel Prepaid","Jio Prepaid","Idea Prepaid","Vodafone Prepaid","BSNL Prepaid");
        operatorSpinner.setOnItemSelectedListener(new NoOpCircleSpinnerListener(this));

        checkPlanCard.setOnClickListener(new OperatorPlanClickListener(this,builder));

        rechargeNowCard.setOnClickListener(new WithdrawClickListener(this,3));


        paytmMailUsText = paytmLayout.findViewById(R.id.tv_PaytmMailUs);
        paytmBalanceText = paytmLayout.findViewById(R.id.tv_PaytmBalance);
        dthNumberField = paytmLayout.findViewById(R.id.et_DTHNumber);
        dthAmountField = paytmLayout.findViewById(R.id.et_DTHAmount);
        dthRechargeCard = paytmLayout.findViewById(R.id.btn_MakeDTHRecharge);
        dthOperatorSpinner = paytmLayout.findViewById(R.id.spinnerDTHOperator);
        dthOperatorSpinner.setItems("Airtel","Videocon d2h","Dish TV","Sun Direct TV","Tata Sky","Tata Sky");
        dthOperatorSpinner.setOnItemSelectedListener(new NoOpOperatorSpinnerListener(this));

        paytmMailUsText.setOnClickListener(new WithdrawClickListener(this,0));
        dthRechargeCard.setOnClickListener(new WithdrawClickListener(this,1));


        // Only the mobile panel is made visible here, to match the tab selected next. The Paytm
        // panel keeps its layout visibility until the user switches tabs.
        mobileLayout.setVisibility(View.VISIBLE);
        bottomNavigation.setItemSelected(R.id.bottom_MobileRecharge,true,true);
        bottomNavigation.setOnItemSelectedListener(new ChipNavigationBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Any other id leaves both panels unchanged.
                switch (position)
                {
                    case R.id.bottom_MobileRecharge:
                        mobileLayout.setVisibility(View.VISIBLE);
                        paytmLayout.setVisibility(View.GONE);
                        break;
                    case R.id.bottom_PaytmWithdraw:
                        mobileLayout.setVisibility(View.GONE);
                        paytmLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Pinning the package to com.android.chrome means the intent resolves only to Chrome, and on a
     * device without it startActivity throws ActivityNotFoundException. The URI is written into
     * the shared intent object, so each call overwrites the previous one.
     */
    public static void openChromeCustomTab(final Activity context, final CustomTabsIntent customTabsIntent,
                                           final Uri uri) {
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(uri);
        context.startActivity(customTabsIntent.intent, null);
    }
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // The dialog is dismissed on every load, and the ad is then shown only if it is ready. If
        // it is not ready, the dialog still closes but nothing is shown.
        loadingDialog.dismiss();
        if (interstitialAd.isReady()) {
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
        // Closes the dialog so a failed load does not leave the screen covered.
        loadingDialog.dismiss();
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


    /**
     * Each call replaces the dialog and the ad in the activity's fields. The listener is set
     * before loadAd, so the load result always reaches onAdLoaded or onAdLoadFailed, and both of
     * those depend on the dialog created just above.
     */
    public static void showLoadingAd(WithdrawActivity activity) {
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.show();
        activity.loadingDialog.setContentView(R.layout.progress_bar_loadingad);
        activity.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        activity.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        activity.interstitialAd.setListener(activity);
        activity.interstitialAd.loadAd();
    }
}
