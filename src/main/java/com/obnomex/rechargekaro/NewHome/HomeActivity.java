/*
 * Runs the app's main screen, where five content panes (home, games, score games, offers and quiz)
 * sit in one layout and only one is visible at a time, chosen from a bottom chip bar. onCreate
 * looks up every view, then queues Volley requests on one shared RequestQueue; each request is
 * paired with an ActivityResultHandler or ResultHandler built around this activity, which is why
 * the views, adapters and item lists are public fields those objects can reach. The fetch methods
 * read the signed-in Firebase user, so a user must be signed in before onCreate runs. onResume
 * repeats the alert, profile, notice and score requests and restarts the game slider timer that
 * onPause cancels, and onDestroy stops the queue.
 */
package com.obnomex.rechargekaro.NewHome;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obnomex.rechargekaro.R;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

import model.GameSliderItem;
import model.HomeNewsItem;
import model.HomeSliderItem;
import model.PlayQuizItem;
import gamemodel.ActionGameItem;
import gamemodel.OtherGameItem;
import gamemodel.OnlinePlayerGameItem;
import gamemodel.SportGameItem;
import app.gameadapter.GameTimerAdapter;
import app.gameadapter.HomeSliderTimerAdapter;
import app.gameadapter.NewsTimerAdapter;
import app.gameadapter.SliderTimerAdapter;
import app.util.MapUtils;
import app.recharge.adapter.HomeNewsAdapter;
import app.recharge.adapter.PlayQuizAdapter;
import app.callback.ActivityResultHandler;
import app.callback.DataConverter;
import app.callback.HomeMenuClickListener;
import app.callback.HomeRefreshListener;
import app.callback.HomeReloadRefreshListener;
import app.callback.ResultHandler;
import app.callback.TaskDispatcher2;
import app.callback.ValueConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so these values belong to the class rather than to one activity instance and stay
     * set across recreation of the screen; this file only declares them and never assigns them.
     */
    public static String addCoinsUrl;
    public static String withdrawMobileRechargeUrl;
    public static String withdrawDthRechargeUrl;
    public static String makeUserScoreZeroUrl;
    public static String scoreGameCoins;
    public static String scoreGameCoinRate;
    public static String scoreGameRedeemNote;
    public Runnable homeSliderScrollTask;
    public MaterialCardView quizNoteCard;
    public FirebaseAuth auth;
    public ChipNavigationBar bottomNavigation;
    public ImageView cricketImage;
    public View gamesLayout;
    public HomeNewsAdapter newsAdapter;
    public View homeLayout;
    public ViewPager2 homeSliderPager;
    public TextView addToWalletText;
    public ImageView basketImage;
    public RelativeLayout basketLayout;
    public CircleImageView profileImage;
    public RelativeLayout cricketLayout;
    public RecyclerView actionGameList;
    public NewsTimerAdapter actionGameAdapter;
    public RecyclerView otherGameList;
    /**
     * Shared by the startup spinner in onCreate and the logout confirmation in
     * onNavigationItemSelected; opening the drawer dialog overwrites this reference with a new
     * dialog.
     */
    public ProgressDialog loadingDialog;
    public RelativeLayout watchNEarnLayout;
    public ProgressDialog dialog;
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * it, which is the main thread for an activity's field initialisers, so posted tasks run on
     * the UI thread.
     */
    public Handler gameSliderHandler = new Handler();
    public RequestQueue requestQueue;
    /**
     * Posted five seconds after every onResume and removed in onPause, so the game slider only
     * advances while the activity is in the foreground.
     */
    public Runnable gameSliderScrollTask;
    public SliderTimerAdapter otherGameAdapter;
    public List<HomeSliderItem> homeSliderItems = new ArrayList();
    public List<GameSliderItem> gameSliderItems = new ArrayList();
    public Handler homeSliderHandler = new Handler();
    public ImageView gunsBottleImage;
    public RelativeLayout gunsBottleLayout;
    public View scoreGamesLayout;
    public SwipeRefreshLayout gamesRefresh;
    public TextView scoreText;
    public TextView scoreBalanceText;
    public TextView scoreCoinsText;
    public RelativeLayout krishnaJumpLayout;
    public ImageView krishnaJumpImage;
    public SwipeRefreshLayout offersRefresh;
    public RecyclerView offersList;
    public View offersLayout;
    public TextView myCoinsText;
    public TextView myBalanceLineText;
    public LinearLayout myBalanceLayout;
    public TextView userNameText;
    public TextView emailText;
    public MaterialCardView userNoticeCard;
    public TextView noticeTitleText;
    public TextView noticeText;
    public TextView withdrawText;
    public TextView myWithdrawalText;
    public PlayQuizAdapter quizAdapter;
    public DrawerLayout drawerLayout;
    public TextView navUserNameText;
    public TextView navAppVersionText;
    public List<PlayQuizItem> quizItems = new ArrayList();
    public View quizLayout;
    public RecyclerView quizList;
    public TextView quizNotAvailableText;
    public TextView redeemNoteText;
    public List<HomeNewsItem> newsItems = new ArrayList();
    public RecyclerView onlinePlayerList;
    public HomeSliderTimerAdapter onlinePlayerAdapter;
    public RecyclerView sportGameList;
    public GameTimerAdapter sportGameAdapter;
    public TextView toolbarTitle;
    public Toolbar toolbar;
    /**
     * Starts at 0, so the first back press is always outside the two-second window in
     * onBackPressed and only shows the exit hint.
     */
    public long lastBackPressTime = 0;
    public List<OnlinePlayerGameItem> onlinePlayerItems = new ArrayList();
    public List<SportGameItem> sportGameItems = new ArrayList();
    public List<ActionGameItem> actionGameItems = new ArrayList();
    public List<OtherGameItem> otherGameItems = new ArrayList();

    // Closes every activity of the task, then runs the default back handling.
    public static void exitApp(HomeActivity activity, View view) {
        activity.finishAffinity();
        activity.superOnBackPressed();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // The toolbar gets an empty but non-null title before setSupportActionBar, so the action
        // bar shows no default title; visible titles go to the separate toolbarTitle TextView set
        // by the bottom bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle("");
        setSupportActionBar(this.toolbar);
        // auth must be assigned here, before the header and profile lines below and before any
        // fetch method builds its parameters, because all of them call auth.getCurrentUser().
        this.auth = FirebaseAuth.getInstance();
        checkForAppUpdate();
        // The queue must exist before fetchAlert and every later add call. Volley delivers
        // responses on the main thread, and onCreate runs on that thread, so no response or error
        // callback can run until onCreate returns; every field bound further down is therefore set
        // before any of these handlers fire.
        this.requestQueue = Volley.newRequestQueue(this);
        // A plain GET with no parameters; its response goes to ActivityResultHandler with 2 and
        // any error to DataConverter.bytesEncoder.
        StringRequest formRequest = new StringRequest(Request.Method.GET, "https://api.example/app/supportJSON.json", new ActivityResultHandler(this, 2), DataConverter.bytesEncoder);
        this.requestQueue.add(formRequest);
        fetchAlert();
        // The header is inflated here and added to the drawer, so the profile picture, name and
        // version views are looked up inside this header view rather than in the activity layout.
        View headerView = ((NavigationView) findViewById(R.id.nav_view)).inflateHeaderView(R.layout.nav_header);
        CircleImageView circleImageView = (CircleImageView) headerView.findViewById(R.id.profile_image);
        this.navUserNameText = (TextView) headerView.findViewById(R.id.tv_navUseName);
        this.navAppVersionText = (TextView) headerView.findViewById(R.id.tv_navAppVersion);
        // Requires a signed-in user, since getCurrentUser() is dereferenced directly; Glide loads
        // the photo URL asynchronously into the drawer avatar.
        Glide.with(this).load(this.auth.getCurrentUser().getPhotoUrl()).into(circleImageView);
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        this.navUserNameText.setText(this.auth.getCurrentUser().getDisplayName());
        // The label is built by concatenation, so a versionName of 2.3 is shown as Version 2.3.
        this.navAppVersionText.setText("Version " + versionName);
        View homeView = findViewById(R.id.layoutHome);
        this.homeLayout = homeView;
        this.homeSliderPager = (ViewPager2) homeView.findViewById(R.id.viewPagerHomeSlider);
        this.myCoinsText = (TextView) this.homeLayout.findViewById(R.id.tv_myCoins);
        this.emailText = (TextView) this.homeLayout.findViewById(R.id.tv_emailId);
        this.userNameText = (TextView) this.homeLayout.findViewById(R.id.tv_useName);
        this.withdrawText = (TextView) this.homeLayout.findViewById(R.id.tv_Withdraw);
        this.myWithdrawalText = (TextView) this.homeLayout.findViewById(R.id.tv_MyWithdrawal);
        this.profileImage = (CircleImageView) this.homeLayout.findViewById(R.id.profile_image);
        this.watchNEarnLayout = (RelativeLayout) this.homeLayout.findViewById(R.id.rl_WatchNEarn);
        this.userNoticeCard = (MaterialCardView) this.homeLayout.findViewById(R.id.cv_UserNotice);
        this.noticeTitleText = (TextView) this.homeLayout.findViewById(R.id.tv_NoticeTitle);
        this.noticeText = (TextView) this.homeLayout.findViewById(R.id.tv_Notice);
        this.myBalanceLineText = (TextView) this.homeLayout.findViewById(R.id.tv_MyBalanceLine);
        this.myBalanceLayout = (LinearLayout) this.homeLayout.findViewById(R.id.ll_MyBalance);
        // The profile is requested once the home pane's text and image views have been found.
        fetchProfile();
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.loadingDialog = progressDialog;
        // show() runs first so the dialog is created; the following setContentView then replaces
        // the default ProgressDialog content with the circular spinner layout, and the transparent
        // window background leaves only that layout visible.
        progressDialog.show();
        this.loadingDialog.setContentView(R.layout.progress_bar_circular);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Home slider data is sent as a POST through KeyOnlyRequest; the response goes to
        // ActivityResultHandler with 15 and errors to DataConverter.bytesEncoderFourth.
        KeyOnlyRequest keyOnlyRequest = new KeyOnlyRequest(this, Request.Method.POST, "https://api.example/app/homeSlider.php", new ActivityResultHandler(this, 15), DataConverter.bytesEncoderFourth);
        this.requestQueue.add(keyOnlyRequest);
        fetchNotice();
        // Every HomeMenuClickListener in this file gets this activity plus a number, and the
        // number is the only thing that differs between them; values 0 to 9 are each used once
        // here, so a new clickable view should get an unused value.
        this.watchNEarnLayout.setOnClickListener(new HomeMenuClickListener(this, 2));
        Glide.with(this).load(this.auth.getCurrentUser().getPhotoUrl()).into(this.profileImage);
        this.withdrawText.setOnClickListener(new HomeMenuClickListener(this, 3));
        this.myWithdrawalText.setOnClickListener(new HomeMenuClickListener(this, 4));
        View gamesView = findViewById(R.id.layoutGames);
        this.gamesLayout = gamesView;
        ViewPager2 viewPager2 = (ViewPager2) gamesView.findViewById(R.id.viewPagerImageSlider);
        // The 1 passed as the method is Volley's Request.Method.POST, the same value the other
        // requests pass by name. The game slider ViewPager2 is handed straight to the
        // ResultHandler rather than kept in a field.
        HomeRequestOne homeRequestOne = new HomeRequestOne(this, 1, "https://api.example/app/gameSlider.php", new ResultHandler(this, viewPager2), ValueConverter.gameSliderErrorListener);
        this.requestQueue.add(homeRequestOne);
        // Each games section follows the same order: its RecyclerView is looked up first, then a
        // POST for that section is queued with its own result number (14, 13, 12 and 16) and its
        // own error listener.
        this.onlinePlayerList = (RecyclerView) this.gamesLayout.findViewById(R.id.rv_OnlinePlayerGame);
        HomeRequestTwo homeRequestTwo = new HomeRequestTwo(this, 1, "https://api.example/app/onlinePlayerGameSection.php", new ActivityResultHandler(this, 14), TaskDispatcher2.RECHARGE_HANDLER);
        this.requestQueue.add(homeRequestTwo);
        this.sportGameList = (RecyclerView) this.gamesLayout.findViewById(R.id.rv_SportGame);
        HomeRequestThree homeRequestThree = new HomeRequestThree(this, 1, "https://api.example/app/sportGameSection.php", new ActivityResultHandler(this, 13), ValueConverter.longReader);
        this.requestQueue.add(homeRequestThree);
        this.actionGameList = (RecyclerView) this.gamesLayout.findViewById(R.id.rv_ActionGame);
        HomeRequestFour homeRequestFour = new HomeRequestFour(this, 1, "https://api.example/app/actionGameSection.php", new ActivityResultHandler(this, 12), DataConverter.bytesEncoderSecond);
        this.requestQueue.add(homeRequestFour);
        this.otherGameList = (RecyclerView) this.gamesLayout.findViewById(R.id.rv_AdventureGame);
        HomeRequestFive homeRequestFive = new HomeRequestFive(this, 1, "https://api.example/app/gameAdventureSection.php", new ActivityResultHandler(this, 16), ValueConverter.cursorReaderFourth);
        this.requestQueue.add(homeRequestFive);
        View scoreGamesView = findViewById(R.id.layoutScoreGames);
        this.scoreGamesLayout = scoreGamesView;
        this.gamesRefresh = (SwipeRefreshLayout) scoreGamesView.findViewById(R.id.swipeRefresh);
        this.gunsBottleImage = (ImageView) this.scoreGamesLayout.findViewById(R.id.img_GameGunsBottle);
        this.krishnaJumpImage = (ImageView) this.scoreGamesLayout.findViewById(R.id.img_GameKrishnaJump);
        this.cricketImage = (ImageView) this.scoreGamesLayout.findViewById(R.id.img_GameCricket);
        this.basketImage = (ImageView) this.scoreGamesLayout.findViewById(R.id.img_GameBasket);
        // These four score-game images use fixed URLs and are loaded only once here; they are not
        // reloaded on resume or on refresh.
        Glide.with(this).load("https://cdn.example/Games/c419c1cf8f7f4aaf52bd5ea04d6ab309.png").into(this.gunsBottleImage);
        Glide.with(this).load("https://cdn.example/Games/e52fe0d3786ed3040b37a38783cead3b.png").into(this.krishnaJumpImage);
        Glide.with(this).load("https://cdn.example/Games/d22e5390107cc5451c8108a93704507c.png").into(this.cricketImage);
        Glide.with(this).load("https://cdn.example/Games/04dc0aee47124915420b62b52f61f6b2.png").into(this.basketImage);
        // Because onResume always follows onCreate on first start, the user score, like the alert,
        // profile and notice, is requested a second time as soon as the screen resumes.
        fetchUserScore();
        // Pulling down the score-games pane hands the refresh to HomeReloadRefreshListener.
        this.gamesRefresh.setOnRefreshListener(new HomeReloadRefreshListener(this));
        this.gunsBottleLayout = (RelativeLayout) this.scoreGamesLayout.findViewById(R.id.rl_GunsBottle);
        this.krishnaJumpLayout = (RelativeLayout) this.scoreGamesLayout.findViewById(R.id.rl_KrishnaJump);
        this.cricketLayout = (RelativeLayout) this.scoreGamesLayout.findViewById(R.id.rl_Cricket2021);
        this.basketLayout = (RelativeLayout) this.scoreGamesLayout.findViewById(R.id.rl_BasketChamp);
        // The four game tiles get 5, 6, 7 and 8; basket gets 7 and cricket 8, so the numbers
        // follow these calls, not the order the layouts were looked up.
        this.gunsBottleLayout.setOnClickListener(new HomeMenuClickListener(this, 5));
        this.krishnaJumpLayout.setOnClickListener(new HomeMenuClickListener(this, 6));
        this.basketLayout.setOnClickListener(new HomeMenuClickListener(this, 7));
        this.cricketLayout.setOnClickListener(new HomeMenuClickListener(this, 8));
        this.scoreText = (TextView) this.scoreGamesLayout.findViewById(R.id.tvScore);
        this.scoreBalanceText = (TextView) this.scoreGamesLayout.findViewById(R.id.tvScoreBalance);
        this.addToWalletText = (TextView) this.scoreGamesLayout.findViewById(R.id.tvAddToWallet);
        this.scoreCoinsText = (TextView) this.scoreGamesLayout.findViewById(R.id.tv_ScoreCoins);
        this.redeemNoteText = (TextView) this.scoreGamesLayout.findViewById(R.id.tvRedeemNote);
        this.addToWalletText.setOnClickListener(new HomeMenuClickListener(this, 9));
        View offersView = findViewById(R.id.layoutOffers);
        this.offersLayout = offersView;
        this.offersList = (RecyclerView) offersView.findViewById(R.id.rv_NewsFeed);
        this.offersRefresh = (SwipeRefreshLayout) this.offersLayout.findViewById(R.id.offerSwipeRefresh);
        fetchOffers();
        // Pulling down the offers pane hands the refresh to HomeRefreshListener.
        this.offersRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        View quizView = findViewById(R.id.layoutPlayQuiz);
        this.quizLayout = quizView;
        this.quizList = (RecyclerView) quizView.findViewById(R.id.recycleView);
        this.quizNotAvailableText = (TextView) this.quizLayout.findViewById(R.id.tv_QuizNotAvailable);
        this.quizNoteCard = (MaterialCardView) this.quizLayout.findViewById(R.id.cardView_Note);
        // The quiz list is requested only here, so the quiz pane is not refreshed by onResume or
        // by selecting its tab; the response goes to ActivityResultHandler with 9.
        DefaultParamsRequest defaultParamsRequest = new DefaultParamsRequest(this, Request.Method.POST, "https://api.example/app/quizSection.php", new ActivityResultHandler(this, 9), ValueConverter.nullableLongReader);
        this.requestQueue.add(defaultParamsRequest);
        this.bottomNavigation = (ChipNavigationBar) findViewById(R.id.bottom_navigation);
        this.toolbarTitle = (TextView) findViewById(R.id.tv_ToolbarTitle);
        this.homeLayout.setVisibility(View.VISIBLE);
        // The listener is attached only on the next line, after this initial selection, so the
        // home pane is made visible by hand on the line above instead of through onItemSelected.
        this.bottomNavigation.setItemSelected(R.id.bottom_Home, true, true);
        this.bottomNavigation.setOnItemSelectedListener(new BottomNavigationListener());
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);
        // The toggle links the toolbar's navigation button to the drawer, and syncState draws its
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(drawerToggle);
        this.drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Each branch shows exactly one of the five panes, hides the other four and sets the toolbar
     * title, so adding a pane means adding a GONE call to every branch. An item id not listed here
     * matches no branch and leaves the current pane as it is.
     */
    class BottomNavigationListener implements ChipNavigationBar.OnItemSelectedListener {
        BottomNavigationListener() {
        }

        @Override
        public void onItemSelected(int itemId) {
            // Every tab except score games re-requests the profile, so the coin and balance
            // figures on the home pane are refreshed whenever the user moves between tabs.
            if (itemId == R.id.bottom_Home) {
                HomeActivity.this.fetchProfile();
                HomeActivity.this.toolbarTitle.setText("Home");
                HomeActivity.this.homeLayout.setVisibility(View.VISIBLE);
                HomeActivity.this.gamesLayout.setVisibility(View.GONE);
                HomeActivity.this.offersLayout.setVisibility(View.GONE);
                HomeActivity.this.scoreGamesLayout.setVisibility(View.GONE);
                HomeActivity.this.quizLayout.setVisibility(View.GONE);
                HomeActivity.this.fetchProfile();
            } else if (itemId == R.id.bottom_PlayGames) {
                HomeActivity.this.fetchProfile();
                HomeActivity.this.toolbarTitle.setText("Games");
                HomeActivity.this.homeLayout.setVisibility(View.GONE);
                HomeActivity.this.gamesLayout.setVisibility(View.VISIBLE);
                HomeActivity.this.offersLayout.setVisibility(View.GONE);
                HomeActivity.this.scoreGamesLayout.setVisibility(View.GONE);
                HomeActivity.this.quizLayout.setVisibility(View.GONE);
            } else if (itemId == R.id.bottom_ScoreGames) {
                HomeActivity.this.toolbarTitle.setText("Score Games");
                HomeActivity.this.homeLayout.setVisibility(View.GONE);
                HomeActivity.this.gamesLayout.setVisibility(View.GONE);
                HomeActivity.this.scoreGamesLayout.setVisibility(View.VISIBLE);
                HomeActivity.this.offersLayout.setVisibility(View.GONE);
                HomeActivity.this.quizLayout.setVisibility(View.GONE);
                // A new score-game POST is queued each time this tab is selected, not just once;
                // its response goes to TaskDispatcher2.DEFAULT_HANDLER and errors to
                // DataConverter.scoreGameErrorListener.
                UserScoreRequest userScoreRequest = new UserScoreRequest(HomeActivity.this, Request.Method.POST, "https://api.example/app/addUserToScoreGame.php", TaskDispatcher2.DEFAULT_HANDLER, DataConverter.scoreGameErrorListener);
                HomeActivity.this.requestQueue.add(userScoreRequest);
            } else if (itemId == R.id.bottom_PlayQuiz) {
                HomeActivity.this.fetchProfile();
                HomeActivity.this.toolbarTitle.setText("Play Quiz");
                HomeActivity.this.homeLayout.setVisibility(View.GONE);
                HomeActivity.this.gamesLayout.setVisibility(View.GONE);
                HomeActivity.this.scoreGamesLayout.setVisibility(View.GONE);
                HomeActivity.this.quizLayout.setVisibility(View.VISIBLE);
                HomeActivity.this.offersLayout.setVisibility(View.GONE);
            } else if (itemId == R.id.bottom_Offers) {
                HomeActivity.this.fetchProfile();
                HomeActivity.this.toolbarTitle.setText("Offers");
                HomeActivity.this.homeLayout.setVisibility(View.GONE);
                HomeActivity.this.gamesLayout.setVisibility(View.GONE);
                HomeActivity.this.offersLayout.setVisibility(View.VISIBLE);
                HomeActivity.this.scoreGamesLayout.setVisibility(View.GONE);
                HomeActivity.this.quizLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every drawer item opens the same logout confirmation whatever item was tapped; Yes and No
     * are wired to listeners 0 and 1. Returning false tells NavigationView not to mark the tapped
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.show();
        this.loadingDialog.setContentView(R.layout.progress_dialog_logout);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.loadingDialog.findViewById(R.id.btnYes).setOnClickListener(new HomeMenuClickListener(this, 0));
        this.loadingDialog.findViewById(R.id.btnNo).setOnClickListener(new HomeMenuClickListener(this, 1));
        return false;
    }

    // Asks Play for app update info and hands the result to the update handler.
    public final void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResultHandler(this, appUpdateManager));
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1612 is handled; for any other code nothing happens here beyond the
        // superclass call. Within that code, RESULT_OK shows the download toast and every other
        // result shows the error toast.
        if (requestCode == 1612) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Downloading Start", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. Example: a press at 10,000 ms stores 10,000; a
        // second press at 11,500 gives 12,000 > 11,500, so the app closes; a press at 12,500
        // instead fails the test, shows the hint again and restarts the window.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finishAffinity();
        } else {
            Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
        }
        // The timestamp is updated on both branches, so every hint press starts a fresh two-second
        // window.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        // Cancels any pending scroll task so the game slider stops advancing while the screen is
        // not in front; onResume posts it again.
        this.gameSliderHandler.removeCallbacks(this.gameSliderScrollTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still queued from this activity
        // are no longer processed after it is destroyed.
        this.requestQueue.stop();
    }

    @Override
    public void onPointerCaptureChanged(boolean z) {
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        // These calls repeat every time the screen comes back to the front, so alert, profile,
        // notice and score are refreshed after returning from any other screen.
        checkForAppUpdate();
        fetchAlert();
        fetchProfile();
        fetchNotice();
        fetchUserScore();
        // The first slider move is scheduled 5000 ms after resuming.
        this.gameSliderHandler.postDelayed(this.gameSliderScrollTask, 5000L);
    }

    /**
     * Each fetch method uses a consecutive pair of ActivityResultHandler numbers, the even one for
     * the response and the odd one for the error: offers 0 and 1, score 3 and 4, alert 5 and 6,
     * notice 7 and 8, profile 10 and 11.
     */
    public final void fetchNotice() {
        StringRequest formRequest = new StringRequest(Request.Method.POST, "https://api.example/app/homeNotice.php", new ActivityResultHandler(this, 7), new ActivityResultHandler(this, 8)) {
            @Override
            public Map<String, String> getParams() {
                // The notice request sends only a single key form field, so its result does not
                // depend on which user is signed in.
                return MapUtils.singletonMap("key", "YOUR_API_KEY");
            }
        };
        this.requestQueue.add(formRequest);
    }

    public final void fetchProfile() {
        StringRequest formRequest = new StringRequest(Request.Method.POST, "https://api.example/app/myProfile.php", new ActivityResultHandler(this, 10), new ActivityResultHandler(this, 11)) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, not when the request is
                // queued, so the email comes from whichever user is signed in at send time, and
                // there must still be one then.
                String email = HomeActivity.this.auth.getCurrentUser().getEmail();
                HashMap hashMap = new HashMap();
                hashMap.put("key", "YOUR_API_KEY");
                // Form field names are case-sensitive: this request sends emailid while
                // fetchUserScore sends emailId, so changing either spelling changes what the
                // server receives.
                hashMap.put("emailid", email);
                return hashMap;
            }
        };
        this.requestQueue.add(formRequest);
    }

    /**
     * Called once from onCreate and again by the offers pull-to-refresh listener; unlike the other
     * fetch methods it does not run from onResume.
     */
    public final void fetchOffers() {
        StringRequest formRequest = new StringRequest(Request.Method.POST, "https://api.example/app/homeOffers.php", new ActivityResultHandler(this, 0), new ActivityResultHandler(this, 1)) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return MapUtils.singletonMap("key", "YOUR_API_KEY");
            }
        };
        this.requestQueue.add(formRequest);
    }

    /**
     * The alert is requested from both onCreate and onResume, always with only the key field, so
     * its handlers 5 and 6 run again each time the screen returns to the front.
     */
    public final void fetchAlert() {
        StringRequest formRequest = new StringRequest(Request.Method.POST, "https://api.example/app/homeAlert.php", new ActivityResultHandler(this, 5), new ActivityResultHandler(this, 6)) {
            @Override
            public Map<String, String> getParams() {
                return MapUtils.singletonMap("key", "YOUR_API_KEY");
            }
        };
        this.requestQueue.add(formRequest);
    }

    public final void fetchUserScore() {
        StringRequest formRequest = new StringRequest(Request.Method.POST, "https://api.example/app/getUserScore.php", new ActivityResultHandler(this, 3), new ActivityResultHandler(this, 4)) {
            @Override
            public Map<String, String> getParams() {
                String email = HomeActivity.this.auth.getCurrentUser().getEmail();
                HashMap hashMap = new HashMap();
                hashMap.put("key", "YOUR_API_KEY");
                // Reads the current user's email at send time, just as fetchProfile does; the
                // score response goes to ActivityResultHandler with 3.
                hashMap.put("emailId", email);
                return hashMap;
            }
        };
        this.requestQueue.add(formRequest);
    }

    // Lets the static exitApp reach the superclass back handling.
    private void superOnBackPressed() {
        // A static method cannot call super on an instance, so this private instance method gives
        // exitApp a way to run Activity's own back handling without the double-press check in the
        // overridden onBackPressed.
        super.onBackPressed();
    }
}
