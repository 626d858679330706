/*
 * Turns the string replies to the home screen's requests into screen state on one HomeActivity.
 * The kind fixed at construction sends each reply from onResponse to one parser, and
 * onErrorResponse shows any failure as a toast. The list parsers clear the matching item list on
 * the activity, fill it from a JSON array, and then install a new adapter and grid layout on the
 * matching view. The score config reply stores URLs and rates in HomeActivity static fields and
 * then calls fetchUserScore, whose reply reads the stored rate. Each parser catches JSONException
 * and prints it, so fields set before the failing key keep their new values.
 */
package app.callback;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import soup.neumorphism.NeumorphButton;

import model.HomeNewsItem;
import model.HomeSliderItem;
import model.PlayQuizItem;
import gamemodel.ActionGameItem;
import gamemodel.OtherGameItem;
import gamemodel.OnlinePlayerGameItem;
import gamemodel.SportGameItem;
import app.recharge.adapter.HomeNewsAdapter;
import app.recharge.adapter.PlayQuizAdapter;
import app.recharge.adapter.HomeSliderAdapter;
import app.gameadapter.NewsTimerAdapter;
import app.gameadapter.SliderTimerAdapter;
import app.gameadapter.HomeSliderTimerAdapter;
import app.gameadapter.GameTimerAdapter;

/**
 * Home-screen request handler. Kind picks which parser onResponse() runs and whether
 * onErrorResponse() prefixes errors with "Error ".
 */
public final class ActivityResultHandler implements Response.Listener<String>, Response.ErrorListener {

	/**
	 * Activity whose views, item lists and adapter fields every parser reads and replaces; it is
	 * also the context for the error toasts.
	 */
	public final HomeActivity activity;
	/**
	 * Selects both callbacks: 0 news, 2 score config, 3 user score, 5 alert, 7 home settings, 9
	 * quizzes, 10 profile, 12 action games, 13 sport games, 14 online player games, 15 home
	 * slider, and any other value other games; for errors only 1 drops the "Error " prefix.
	 */
	public final int kind;

	public ActivityResultHandler(HomeActivity activity, int kind) {
		this.kind = kind;
		// The switch has only a default branch, so every kind stores the activity in the same way.
		switch (kind) {
			default:
				this.activity = activity;
				break;
		}
	}

	@Override
	public void onResponse(String response) {
		switch (kind) {
			case 0:
				showNews(response);
				break;
			case 2:
				applyScoreGameSettings(response);
				break;
			case 3:
				showUserScore(response);
				break;
			case 5:
				showAppAlert(response);
				break;
			case 7:
				applyHomeSettings(response);
				break;
			case 9:
				showQuizzes(response);
				break;
			case 10:
				showProfile(response);
				break;
			case 12:
				showActionGames(response);
				break;
			case 13:
				showSportGames(response);
				break;
			case 14:
				showOnlinePlayerGames(response);
				break;
			case 15:
				showHomeSlider(response);
				break;
			default:
				showOtherGames(response);
				break;
		}
    }

    /**
     * Rebuilds the news list. The list is cleared first so that it holds only this reply's items,
     * and then each parsed object becomes a HomeNewsItem with seven string fields copied by key.
     */
    private void showNews(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.newsItems.clear();

        for (int j = 0; j < result.length(); j++) {
            // The try sits inside the loop, so a missing key throws JSONException for that index
            // only; that item is skipped and the loop goes on with the next index.
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                HomeNewsItem item = new HomeNewsItem();
                item.imageUrl = obj.getString("newsImage");
                item.title = obj.getString("newsTitle");
                item.description = obj.getString("newsSub");
                item.sponsored = obj.getString("newsSponsored");
                item.type = obj.getString("newsType");
                item.url = obj.getString("newsUrl");
                item.validDate = obj.getString("newsValid");

                activity.newsItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A new adapter and layout manager are installed on every reply instead of notifying the
        // old adapter, so the view redraws from newsItems as just filled.
        activity.newsAdapter = new HomeNewsAdapter(activity.newsItems, activity);
        // One column, vertical, with reverseLayout set to true: items are laid out from the bottom
        // of the view upward, so the last array element sits at the top.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1,
                GridLayoutManager.VERTICAL, true);
        activity.offersList.setLayoutManager(mLayoutManager);
        activity.offersList.setAdapter(activity.newsAdapter);
    }

    /**
     * Reads one JSON object, not an array, holding the score game's URLs, coin text, rate and
     * redeem note.
     */
    private void applyScoreGameSettings(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        try {
            JSONObject obj = new JSONObject(result);

            // These values are stored in static fields so later responses can read them.
            // showUserScore multiplies the score by scoreGameCoinsCal; the score is asked for below.
            HomeActivity.addCoinsUrl = obj.getString("addCoins");
            HomeActivity.withdrawMobileRechargeUrl = obj.getString("withdrawMobileRecharge");
            HomeActivity.withdrawDthRechargeUrl = obj.getString("withdrawDTHRecharge");
            HomeActivity.makeUserScoreZeroUrl = obj.getString("makeUserScoreZero");
            HomeActivity.scoreGameCoins = obj.getString("scoreGameCoins");
            HomeActivity.scoreGameCoinRate = obj.getString("scoreGameCoinsCal");
            HomeActivity.scoreGameRedeemNote = obj.getString("scoreGameRedeemNote");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These lines run after the catch even when parsing failed. The texts then show whatever
        // the static fields held before, possibly from an earlier reply, and fetchUserScore is
        // still called.
        activity.scoreCoinsText.setText(HomeActivity.scoreGameCoins);
        activity.redeemNoteText.setText(HomeActivity.scoreGameRedeemNote);
        activity.fetchUserScore();

    }

    /**
     * Uses only the first element of the reply array; a missing userName, emailId or userScore key
     * throws before scoreText is touched.
     */
    private void showUserScore(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        try {
            JSONArray arrayA = new JSONArray(result);
            JSONObject obj = arrayA.getJSONObject(0);

            String userName = obj.getString("userName");
            String userEmail = obj.getString("emailId");
            String userScore = obj.getString("userScore");

            // The raw score text is shown even when no balance can be computed below.
            activity.scoreText.setText(userScore);
            // Balance is score times rate. For example, score "250" and rate "0.02" give 5.00.
            // Text that is not a number throws NumberFormatException, which this catch does not
            // handle. An answer that comes before the config's rate leaves the balance to the one
            // that the config answer asks for.
            if (HomeActivity.scoreGameCoinRate == null) {
                return;
            }
            double userBalance = Double.valueOf(userScore) * Double.valueOf(HomeActivity.scoreGameCoinRate);

            // %.2f rounds to two decimals with the default locale, so the decimal separator
            // follows the device's locale.
            activity.scoreBalanceText.setText(String.format("%.2f", userBalance));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking alert built from the first array element unless its visible value is
     * exactly "false"; any other text, including "true", shows it.
     */
    private void showAppAlert(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        try {
            JSONArray arrayA = new JSONArray(result);
            JSONObject obj = arrayA.getJSONObject(0);

            String title = obj.getString("title");
            String msg = obj.getString("message");
            String vis = obj.getString("visible");

            if (!vis.equals("false")) {

                // The home layout is hidden before the dialog appears, and nothing here shows it
                // again.
                activity.homeLayout.setVisibility(View.GONE);

                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.show();
                // setContentView comes after show(): dialogs based on AlertDialog, ProgressDialog
                // among them, install their default layout when first shown, and that would
                // replace a layout set earlier.
                dialog.setContentView(R.layout.progress_dialog_alert);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // With both cancel options off, the back key and outside taps leave the dialog
                // open, so its two buttons are the only controls left to the user.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                // These lookups depend on the custom layout set above, because the ids are looked
                // up in that content view.
                NeumorphButton btnContactUs = dialog.findViewById(R.id.btnContactUs);
                NeumorphButton btnExit = dialog.findViewById(R.id.btnExit);
                TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                TextView tvMsg = dialog.findViewById(R.id.tvMessage);

                tvTitle.setText(title);
                tvMsg.setText(msg);

                // Each button gets a HomeMenuClickListener on the same activity; the two are told
                // apart only by the number passed.
                btnContactUs.setOnClickListener(new HomeMenuClickListener(activity, 10));
                btnExit.setOnClickListener(new HomeMenuClickListener(activity, 11));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads display flags from the first array element. Each flag shows its views only when its
     * value is exactly "true", and any other text hides them.
     */
    private void applyHomeSettings(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        try {
            JSONArray arrayA = new JSONArray(result);
            JSONObject obj = arrayA.getJSONObject(0);


            // All five keys are read before any view changes, so a single missing key leaves every
            // view as it was.
            String userNoticeCard = obj.getString("noticeShow");
            String userNoticeTitle = obj.getString("noticeTitle");
            String userNoticeText = obj.getString("notice");
            String userHomeSlider = obj.getString("homeSlider");
            String userMyBalance = obj.getString("homeMyBalanceShow");

            // The notice texts are set even when the card ends up hidden.
            activity.noticeTitleText.setText(userNoticeTitle);
            activity.noticeText.setText(userNoticeText);

            if (userNoticeCard.equals("true")) {
                activity.userNoticeCard.setVisibility(View.VISIBLE);
            } else {
                activity.userNoticeCard.setVisibility(View.GONE);
            }

            // The balance line and its layout always get the same visibility.
            if (userMyBalance.equals("true")) {
                activity.myBalanceLineText.setVisibility(View.VISIBLE);
                activity.myBalanceLayout.setVisibility(View.VISIBLE);
            } else {
                activity.myBalanceLineText.setVisibility(View.GONE);
                activity.myBalanceLayout.setVisibility(View.GONE);
            }

            if (userHomeSlider.equals("true")) {
                activity.homeSliderPager.setVisibility(View.VISIBLE);
            } else {
                activity.homeSliderPager.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Unlike the other list parsers, this one parses the array once before the loop. If that fails
     * it returns, leaving quizItems and the current adapter untouched.
     */
    private void showQuizzes(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        JSONArray arrayA = null;

        try {
            arrayA = new JSONArray(result);

            // An empty array shows the not-available text and hides the note card; the empty list
            // is still installed below.
            if (arrayA.length() == 0) {
                activity.quizNotAvailableText.setVisibility(View.VISIBLE);
                activity.quizNoteCard.setVisibility(View.GONE);
            } else {
                activity.quizNotAvailableText.setVisibility(View.GONE);
                activity.quizNoteCard.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        activity.quizItems.clear();
        for (int j = 0; j < result.length(); j++) {
            try {

                JSONObject obj = arrayA.getJSONObject(j);

                PlayQuizItem item = new PlayQuizItem();
                item.imageUrl = obj.getString("quizImage");
                item.title = obj.getString("quizTitle");
                item.description = obj.getString("quizDescribe");
                item.url = obj.getString("quizUrl");

                activity.quizItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.quizAdapter = new PlayQuizAdapter(activity.quizItems, activity);
        // Three columns, filled top to bottom.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3,
                GridLayoutManager.VERTICAL, false);
        activity.quizList.setLayoutManager(mLayoutManager);
        activity.quizList.setAdapter(activity.quizAdapter);
    }

    /**
     * Fills the profile header from the first array element and, when its block value is exactly
     * "true", puts up a dialog that cannot be cancelled.
     */
    private void showProfile(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        try {
            JSONArray arrayA = new JSONArray(result);
            JSONObject obj = arrayA.getJSONObject(0);


            String userCoins = obj.getString("coins");
            String userEmail = obj.getString("emailid");
            String userName = obj.getString("name");
            String userBlocked = obj.getString("block");

            // The coin count is shown as received, after one fixed leading character.
            activity.myCoinsText.setText("\u20B9" + userCoins);
            activity.emailText.setText(userEmail);
            activity.userNameText.setText(userName);

            if (userBlocked.equals("true")) {

                // Stored in activity.dialog, not in a local, so the activity keeps a reference to
                // this dialog after the method returns; a second blocked reply replaces that
                // reference.
                activity.dialog = new ProgressDialog(activity);
                activity.dialog.show();
                // Set after show() for the same reason as in showAppAlert.
                activity.dialog.setContentView(R.layout.progress_dialog_userblocked);
                activity.dialog.setCanceledOnTouchOutside(false);
                activity.dialog.setCancelable(false);
                activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                NeumorphButton btnMailUs = activity.dialog.findViewById(R.id.btnMailUs);
                NeumorphButton btnExit = activity.dialog.findViewById(R.id.btnExit);

                btnMailUs.setOnClickListener(new HomeMenuClickListener(activity, 12));
                btnExit.setOnClickListener(new HomeMenuClickListener(activity, 13));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback parser for any kind that onResponse does not match. Each item's description
     * receives the gameUrl value, and a four-column grid backed by SliderTimerAdapter shows the
     * items.
     */
    private void showOtherGames(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.otherGameItems.clear();

        for (int j = 0; j < result.length(); j++) {
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                OtherGameItem item = new OtherGameItem();
                item.imageUrl = obj.getString("gameImage");
                item.title = obj.getString("gameTitle");
                item.description = obj.getString("gameUrl");

                activity.otherGameItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.otherGameAdapter = new SliderTimerAdapter(activity.otherGameItems, activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4,
                GridLayoutManager.VERTICAL, false);
        activity.otherGameList.setLayoutManager(mLayoutManager);
        activity.otherGameList.setAdapter(activity.otherGameAdapter);
    }

    /**
     * Same per-index parsing as showOtherGames, into actionGameItems, shown through
     * NewsTimerAdapter in four columns.
     */
    private void showActionGames(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.actionGameItems.clear();

        for (int j = 0; j < result.length(); j++) {
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                ActionGameItem item = new ActionGameItem();
                item.imageUrl = obj.getString("gameImage");
                item.title = obj.getString("gameTitle");
                item.description = obj.getString("gameUrl");

                activity.actionGameItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.actionGameAdapter = new NewsTimerAdapter(activity.actionGameItems, activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4,
                GridLayoutManager.VERTICAL, false);
        activity.actionGameList.setLayoutManager(mLayoutManager);
        activity.actionGameList.setAdapter(activity.actionGameAdapter);
    }

    /**
     * Same per-index parsing, into sportGameItems, shown through GameTimerAdapter in four columns.
     */
    private void showSportGames(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.sportGameItems.clear();

        for (int j = 0; j < result.length(); j++) {
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                SportGameItem item = new SportGameItem();
                item.imageUrl = obj.getString("gameImage");
                item.title = obj.getString("gameTitle");
                item.description = obj.getString("gameUrl");

                activity.sportGameItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.sportGameAdapter = new GameTimerAdapter(activity.sportGameItems, activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4,
                GridLayoutManager.VERTICAL, false);
        activity.sportGameList.setLayoutManager(mLayoutManager);
        activity.sportGameList.setAdapter(activity.sportGameAdapter);
    }

    /**
     * Same per-index parsing, into onlinePlayerItems, shown through HomeSliderTimerAdapter in four
     * columns.
     */
    private void showOnlinePlayerGames(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.onlinePlayerItems.clear();

        for (int j = 0; j < result.length(); j++) {
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                OnlinePlayerGameItem item = new OnlinePlayerGameItem();
                item.imageUrl = obj.getString("gameImage");
                item.title = obj.getString("gameTitle");
                item.description = obj.getString("gameUrl");

                activity.onlinePlayerItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.onlinePlayerAdapter = new HomeSliderTimerAdapter(activity.onlinePlayerItems, activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4,
                GridLayoutManager.VERTICAL, false);
        activity.onlinePlayerList.setLayoutManager(mLayoutManager);
        activity.onlinePlayerList.setAdapter(activity.onlinePlayerAdapter);
    }

    /**
     * Rebuilds the home slider pager from objects carrying sliderImage, sliderUrl, sliderTitle and
     * sliderDescribe, then sets up its page spacing, transforms and page callback.
     */
    private void showHomeSlider(Object response) {

        HomeActivity activity = this.activity;

        String result = (String) response;

        activity.homeSliderItems.clear();

        // The loading dialog is dismissed before parsing, so it closes even when the reply yields
        // no items.
        activity.loadingDialog.dismiss();

        for (int j = 0; j < result.length(); j++) {
            try {

                JSONArray arrayA = new JSONArray(result);

                JSONObject obj = arrayA.getJSONObject(j);

                HomeSliderItem item = new HomeSliderItem();
                item.imageUrl = obj.getString("sliderImage");
                item.url = obj.getString("sliderUrl");
                item.title = obj.getString("sliderTitle");
                item.description = obj.getString("sliderDescribe");

                activity.homeSliderItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The adapter receives the pager as well as the item list.
        HomeSliderAdapter adapter = new HomeSliderAdapter(activity.homeSliderItems, activity, activity.homeSliderPager);
        activity.homeSliderPager.setAdapter(adapter);

        // With clipping off and three pages kept offscreen, neighbouring pages stay laid out and
        // may draw outside the current page's bounds, so the edges of adjacent slides can show.
        activity.homeSliderPager.setClipToPadding(false);
        activity.homeSliderPager.setClipChildren(false);
        activity.homeSliderPager.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its inner RecyclerView, which the pager creates in its
        // constructor; turning its overscroll off removes the edge effect at the first and last
        // page.
        activity.homeSliderPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // Transformers run in the order they are added: first a 15 px margin between pages, then
        // ZoomPageTransformer.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(15));
        transformer.addTransformer(new ZoomPageTransformer(activity));

        // The auto-scroll task is only created and stored on the activity here; this method
        // neither posts nor starts it.
        activity.homeSliderScrollTask = new HomeAutoScrollTask(activity);

        activity.homeSliderPager.setPageTransformer(transformer);
        // A new callback is registered on every reply, and earlier ones are not removed here.
        activity.homeSliderPager.registerOnPageChangeCallback(new HomePageChangeListener(activity));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kind 1 shows the error's string form alone, and every other kind prefixes it with "Error
        // ". Joining with "" turns a null error into "null" instead of throwing.
        switch (kind) {
            case 1:
                Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity, "Error " + error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
