/*
 * Helpers that put the app where a real device and services would leave it. They give a signed-in
 * Firebase user built from an unsigned Google id token, a bound browser tab service,
 * HomeActivity's static settings loaded or cleared, and a refresh fired on a SwipeRefreshLayout.
 * They drive Robolectric's paused main looper. await runs what is due now until a condition holds
 * by wall-clock time, for answers from other threads, while idle moves the looper clock to fire
 * timers. fetch reads the TestServer directly, outside the app.
 */
package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.google.firebase.auth.GoogleAuthProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.browser.BrowserTabsService;

/** What the host and the outside services do for the app in tests: sign-in, the browser, the main looper. */
public final class Host {
    private Host() {
    }

    /** A Google id token (an unsigned JWT) naming this user, as Google's sign-in hands it to the app. */
    public static String idToken(String name, String email) {
        String payload = "{\"email\":\"" + email + "\",\"name\":\"" + name + "\",\"picture\":\"https://cdn.example/u.png\"}";
        // Three dot-joined parts, as a JWT has: a header naming alg none, the payload and a fixed
        // sig.
        return encode("{\"alg\":\"none\"}") + "." + encode(payload) + ".sig";
    }

    /** Signs the user in to the Firebase Auth stand-in, as a finished Google sign-in leaves the app. */
    public static void signIn(String name, String email) {
        // The credential carries only the id token; the access token is null.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken(name, email), null));
    }

    /** Lets the app bind Chrome's custom-tabs service (the browser stand-in). */
    public static void connectBrowser() {
        Intent bind = new Intent();
        // Robolectric hands this binder to any bindService whose component is com.android.chrome
        // with the stub service's class.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.chrome", BrowserTabsService.class.getName()),
                Robolectric.setupService(BrowserTabsService.class).onBind(bind));
    }

    /** Runs the main looper (where Volley answers) until the condition holds, or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        // The 10 s deadline is wall-clock time, not looper time. idle() only runs tasks due now,
        // and the sleep below gives other threads room to post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper's clock this far forward, running what falls due (the screens' timers). */
    public static void idle(long millis) {
        // For example, idle(37000) runs in order every task due within 37 s, including ones posted
        // by the tasks it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * HomeActivity's settings as its config answer (the server's supportJSON.json) leaves them for the other screens,
     * for a screen that a test starts on its own.
     */
    public static void homeSettings() {
        try {
            // A GET, since the form is null; a missing key throws JSONException, rethrown
            // unchecked.
            JSONObject config = new JSONObject(fetch("https://api.example/app/supportJSON.json", null));
            HomeActivity.addCoinsUrl = config.getString("addCoins");
            HomeActivity.withdrawMobileRechargeUrl = config.getString("withdrawMobileRecharge");
            HomeActivity.withdrawDthRechargeUrl = config.getString("withdrawDTHRecharge");
            HomeActivity.makeUserScoreZeroUrl = config.getString("makeUserScoreZero");
            HomeActivity.scoreGameCoins = config.getString("scoreGameCoins");
            HomeActivity.scoreGameCoinRate = config.getString("scoreGameCoinsCal");
            HomeActivity.scoreGameRedeemNote = config.getString("scoreGameRedeemNote");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HomeActivity's settings as a first start finds them: none (its statics outlive a test). */
    public static void clearHomeSettings() {
        HomeActivity.addCoinsUrl = HomeActivity.withdrawMobileRechargeUrl = HomeActivity.withdrawDthRechargeUrl = null;
        HomeActivity.makeUserScoreZeroUrl = HomeActivity.scoreGameCoins = HomeActivity.scoreGameCoinRate = null;
        HomeActivity.scoreGameRedeemNote = null;
    }

    /**
     * A pull to refresh: the listener the screen gave the layout, which the layout calls once its spinner has settled
     * (an animation that Robolectric does not play to its end).
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // mListener is SwipeRefreshLayout's private field, read by reflection. If it is
            // absent, the ReflectiveOperationException is rethrown unchecked.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Showing the spinner first leaves the layout as a real pull does before onRefresh is
            // called.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The server's answer to a GET (form null) or a form POST, for what another screen or session would have done first
     * (e.g. read supportJSON.json into HomeActivity's settings, or record a withdrawal).
     */
    public static String fetch(String url, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (form != null) {
                // Turning output on makes HttpURLConnection send a POST. The form is written as
                // UTF-8 bytes, with no content type set here.
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body at once; an empty body
                // throws NoSuchElementException.
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String json) {
        // URL-safe alphabet, no '=' padding and no line breaks, the form JWT parts take.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
