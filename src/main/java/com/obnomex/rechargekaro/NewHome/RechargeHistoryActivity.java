/*
 * Shows the signed-in user's recharge history and Paytm withdrawal history in two panels that a
 * bottom navigation bar switches between, along with a banner and an interstitial ad. onCreate
 * sends both history requests, and each request method also looks up its own panel's views, so the
 * visibility and navigation code depends on those calls running first. Responses go to
 * RechargeHistoryResponseHandler instances that are built with this activity and can reach its
 * public lists, adapters and views. A swipe refresh sends both requests again after a delay. This
 * activity listens to both ads, so its ad callbacks handle banner events and interstitial events
 * alike.
 */
package com.obnomex.rechargekaro.NewHome;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.obnomex.rechargekaro.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.recharge.adapter.PaytmHistoryAdapter;
import app.recharge.adapter.RechargeHistoryAdapter;
import app.callback.RechargeHistoryResponseHandler;
import model.PaytmHistoryItem;
import model.RechargeHistoryItem;

public class RechargeHistoryActivity extends AppCompatActivity implements MaxAdViewAdListener {
    public static final int DEFAULT_POSITION = 0;
    public String userEmail;
    public View paytmLayout;
    public View rechargeLayout;
    public LinearLayout adContainer;
    public TextView paytmEmptyText;
    public TextView rechargeEmptyText;

    public RecyclerView paytmRecycler;
    public RecyclerView rechargeRecycler;
    public ProgressDialog adLoadingDialog;
    public SwipeRefreshLayout swipeRefresh;
    public List<RechargeHistoryItem> rechargeHistoryList = new ArrayList<>();
    public List<PaytmHistoryItem> paytmHistoryList = new ArrayList<>();

    public MaxInterstitialAd interstitialAd;

    public RechargeHistoryAdapter rechargeAdapter;
    public PaytmHistoryAdapter paytmAdapter;
    public ProgressBar progressBar;
    public ChipNavigationBar bottomNavigation;
    public MaxAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_history);
        // Requires a signed-in Firebase user, because getCurrentUser returns null otherwise and
        // this line throws. The email is read once here and reused by every history request,
        // including refreshes.
        userEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();

        adContainer = findViewById(R.id.LL_Adview);
        adView = findViewById(R.id.adView);
        // The banner reports to this activity too, so onAdLoaded and onAdLoadFailed run for banner
        // events as well as interstitial ones.
        adView.setListener(this);
        adView.loadAd();

        // These calls must come before the visibility and navigation code below, because they are
        // what assign rechargeLayout and paytmLayout. Without them, those setVisibility calls
        // would hit null fields.
        loadRechargeHistory();
        loadPaytmHistory();
        // The dialog appears before the interstitial starts loading. It is closed only by
        // onAdLoaded once the interstitial is ready, or by onAdLoadFailed.
        adLoadingDialog = new ProgressDialog(this);
        adLoadingDialog.show();
        adLoadingDialog.setContentView(R.layout.progress_bar_loading);
        adLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = adLoadingDialog.findViewById(R.id.tv_Message);
        msg.setText("Loading Ad...");
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", RechargeHistoryActivity.this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

        swipeRefresh = findViewById(R.id.swipeRefresh);
        progressBar = findViewById(R.id.progressBar);
        bottomNavigation=findViewById(R.id.historyBottomNavigation);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1500 ms pause both requests are sent again, and the spinner stops at
                // once, so it disappears before the new responses arrive. The Handler is created
                // on the main thread, so the runnable runs there as well.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadRechargeHistory();
                                loadPaytmHistory();
                                swipeRefresh.setRefreshing(false);
                            }
                        }, 1500L
                );
            }

        });
        // Only the recharge panel is made visible here, to match the tab selected next. The Paytm
        // panel keeps the visibility its layout gives it until the user switches tabs.
        rechargeLayout.setVisibility(View.VISIBLE);
        bottomNavigation.setItemSelected(R.id.bottom_MobileRechargeHistory,true,true);
        bottomNavigation.setOnItemSelectedListener(new ChipNavigationBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Any id other than the two tab ids leaves both panels unchanged.
                switch (position)
                {
                    case R.id.bottom_MobileRechargeHistory:
                        rechargeLayout.setVisibility(View.VISIBLE);
                        paytmLayout.setVisibility(View.GONE);
                        break;
                    case R.id.bottom_PaytmWithdrawHistory:
                        rechargeLayout.setVisibility(View.GONE);
                        paytmLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }
    /**
     * The view lookups run again on every call, so a refresh rebinds the same views before
     * posting. The first handler, code 0, is the success listener and the second, code 1, is the
     * error listener. The recharge request uses 2 and 3, so each of the four callbacks gets its
     * own code.
     */
    public final void loadPaytmHistory(){
        paytmLayout = findViewById(R.id.layoutPaytmHistory);
        paytmEmptyText = paytmLayout.findViewById(R.id.tv_EmptyPaytmHistory);
        paytmRecycler = paytmLayout.findViewById(R.id.rv_PaytmHistory);
        String url = "https://backend.example/app/dthWithdrawalHistory.php";
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new RechargeHistoryResponseHandler(this, 0), new RechargeHistoryResponseHandler(this, 1)){
            @Override
            public Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                params.put("key","YOUR_API_KEY");
                // userEmail is read when Volley builds the body, not when the request object is
                // created.
                params.put("emailid",userEmail);
                return params;
            }
        };
        // Each call creates a new RequestQueue, so every load and every refresh starts another
        // queue.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Has the same shape as loadPaytmHistory but covers the recharge panel and endpoint. It is
     * also what assigns rechargeLayout, which onCreate uses right after.
     */
    public final void loadRechargeHistory(){
        rechargeLayout = findViewById(R.id.layoutRechargeHistory);
        rechargeRecycler = rechargeLayout.findViewById(R.id.rv_RechargeHistory);
        rechargeEmptyText = rechargeLayout.findViewById(R.id.tv_EmptyRechargeHistory);
        String url = "https://backend.example/app/withdrawHistory.php";
        StringRequest stringRequest= new StringRequest(Request.Method.POST, url, new RechargeHistoryResponseHandler(this, 2), new RechargeHistoryResponseHandler(this, 3)){
            @Override
            public Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                params.put("key","YOUR_API_KEY");
                params.put("emailid",userEmail);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }


    @Override
    public void onAdLoaded(final MaxAd ad) {
        // The readiness check filters out banner loads. A banner load while the interstitial is
        // still loading does nothing. A ready interstitial closes the dialog, hides the banner
        // container and is shown.
        if (interstitialAd.isReady()) {
            adLoadingDialog.dismiss();
            adContainer.setVisibility(View.GONE);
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
        // Also fires when a banner load fails, so a banner failure can close the dialog while the
        // interstitial is still loading.
        adLoadingDialog.dismiss();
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


}
