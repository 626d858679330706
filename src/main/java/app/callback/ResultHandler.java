/*
 * Implements several unrelated callback interfaces in one class. Each constructor stores a kind
 * number and two objects, and each callback method casts first and second back to the types that
 * its own constructor stored. Volley replies for kinds 0, 2 and 3 rebuild the game slider, post a
 * delayed dialog task or show a coins toast. Kind 1 starts an immediate app update, and kind 7
 * records the outcome and time of a remote config fetch. An instance must be called only through
 * the interface that matches how it was built, because any other call throws ClassCastException.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.IntentSender;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.NewHome.WatchNEarn;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.adapter.GameSliderAdapter;
import model.GameSliderItem;

public final class ResultHandler
        implements Response.Listener<String>, OnSuccessListener<AppUpdateInfo>, g5.b_2.a_2, q9.a_2.a_3, x4.h_2, Continuation {

    /**
     * Typed only as Object; the class each field holds depends on the constructor, as the casts in
     * the callbacks show.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    // Overloaded constructors
    public ResultHandler(HomeActivity activity, ViewPager2 pager) {
        this.kind = 0;
        this.first = activity;
        this.second = pager;
    }

    public ResultHandler(HomeActivity activity, AppUpdateManager helper) {
        this.kind = 1;
        this.first = activity;
        this.second = helper;
    }

    public ResultHandler(HomeActivity activity, ProgressDialog dialog) {
        this.kind = 2;
        this.first = activity;
        this.second = dialog;
    }

    public ResultHandler(WatchNEarn watch, String coins) {
        this.kind = 3;
        this.first = watch;
        this.second = coins;
    }

    public ResultHandler(e5.g_2 navigator, a5.i_2 destination) {
        this.kind = 4;
        this.first = navigator;
        this.second = destination;
    }

    /**
     * Both parts receive each c() call, left first and then right.
     */
    public ResultHandler(q9.a_2.a_3 left, q9.a_2.a_3 right) {
        this.kind = 5;
        this.first = left;
        this.second = right;
    }

    /**
     * Used by f(), which completes the source with either an exception or this second object.
     */
    public ResultHandler(TaskCompletionSource source, y8.z_2 resultSource) {
        this.kind = 6;
        this.first = source;
        this.second = resultSource;
    }

    public ResultHandler(com.google.firebase.remoteconfig.internal.c_2 client, Date fetchTime) {
        this.kind = 7;
        this.first = client;
        this.second = fetchTime;
    }

    @Override
    public void onResponse(String response) {
        // Only kinds 0, 2 and 3 may receive a response. Any other kind falls to the kind 3 path and its
        // casts to WatchNEarn and String.
        switch (kind) {
            case 0:
                showGameSlider(response);
                break;
            case 2:
                showScoreSubmitResult(response);
                break;
            default:
                showCoinsAdded(response);
                break;
        }
    }

    /**
     * Follows the same parse-and-rebuild pattern as the home slider, but on the pager passed in,
     * and it stores sliderPlayers for each item; sliderUrl goes into description.
     */
    private void showGameSlider(Object response) {

        HomeActivity activity = (HomeActivity) first;
        ViewPager2 pager = (ViewPager2) second;
        String result = (String) response;

        activity.gameSliderItems.clear();

        for (int i = 0; i < result.length(); i++) {
            try {

                JSONArray arrayA = new JSONArray(result);
                JSONObject obj = arrayA.getJSONObject(i);

                GameSliderItem item = new GameSliderItem();
                item.imageUrl = obj.getString("sliderImage");
                item.description = obj.getString("sliderUrl");
                item.title = obj.getString("sliderTitle");
                item.players = obj.getString("sliderPlayers");

                activity.gameSliderItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        GameSliderAdapter pagerAdapter = new GameSliderAdapter(activity.gameSliderItems, activity, pager);
        pager.setAdapter(pagerAdapter);

        pager.setClipToPadding(false);
        pager.setClipChildren(false);
        pager.setOffscreenPageLimit(3);
        // Child 0 is the pager's inner RecyclerView; overscroll is turned off on it.
        pager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(15));
        transformer.addTransformer(new ScalePageTransformer(activity));
        // Only created and stored on the activity; it is not posted here.
        activity.gameSliderScrollTask = new PagerAutoScrollTask(activity, pager);

        pager.setPageTransformer(transformer);
        pager.registerOnPageChangeCallback(new PagerPageChangeListener(activity));
    }

    /**
     * Defers the reply's handling by 1500 ms; DialogTaskRunnable receives the activity, the dialog
     * and the raw reply text.
     */
    private void showScoreSubmitResult(Object response) {

        HomeActivity activity = (HomeActivity) first;
        ProgressDialog dialog = (ProgressDialog) second;
        String result = (String) response;

        // The no-argument Handler binds to the calling thread's Looper, so the runnable runs later
        // on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new DialogTaskRunnable(activity, dialog, result), 1500);
    }

    /**
     * The toast shows the coins text given at construction; the reply body plays no part in it.
     */
    private void showCoinsAdded(Object response) {

        WatchNEarn watchNEarn = (WatchNEarn) first;
        String coins = (String) second;
        String result = (String) response;

        Toast.makeText(watchNEarn, "Coins Added " + coins, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AppUpdateInfo result) {

        HomeActivity activity = (HomeActivity) first;
        AppUpdateManager helper = (AppUpdateManager) second;
        AppUpdateInfo appUpdateInfo = result;

        // The request code is kept as text and parsed to an int for startUpdateFlowForResult.
        String REQ_CODE_VERSION_UPDATE_O = "1612";

        // Nothing happens unless an update is available and the immediate flow is allowed for it.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))

                try {
                    helper.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, Integer.parseInt(REQ_CODE_VERSION_UPDATE_O));
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void c(q9.b_2 bVar) {
        q9.a_2.a_3 self = (q9.a_2.a_3) first;
        q9.a_2.a_3 other = (q9.a_2.a_3) second;
        self.c(bVar);
        other.c(bVar);
    }

    @Override
    public Object g() {
        e5.g_2 emailService = (e5.g_2) first;
        a5.i_2 email = (a5.i_2) second;
        return emailService.c.k(email);
    }

    @Override
    public void f(Exception e) {
        // trySetException and trySetResult return false instead of throwing if the source has
        // already been completed.
        TaskCompletionSource tvSignalSource = (TaskCompletionSource) first;
        y8.z_2 resultSource = (y8.z_2) second;
        if (e != null)
            tvSignalSource.trySetException(e);
        else
            tvSignalSource.trySetResult(resultSource);
    }

    /**
     * Records the fetch outcome under the metadata lock. Success stores status -1 and the given
     * time in milliseconds, an na.d_2 failure stores 2, and any other failure stores 1. A failed
     * task with no exception writes nothing.
     */
    @Override
    public Object then(Task bVar) {

        com.google.firebase.remoteconfig.internal.c_2 configClient = (com.google.firebase.remoteconfig.internal.c_2) first;
        Date date = (Date) second;

        if (bVar.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 metadata = configClient.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", date.getTime())
                        .apply();
            }
        } else {
            Exception exception = bVar.getException();
            if (exception != null) {
                if (exception instanceof na.d_2) {
                    com.google.firebase.remoteconfig.internal.d_2 metadata2 = configClient.g;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.d_2 metadata3 = configClient.g;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task itself is returned as this continuation's result.
        return bVar;
    }
}
