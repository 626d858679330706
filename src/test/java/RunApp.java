/*
 * Drives the app under Robolectric and prints each screen's visible text. It opens MainActivity,
 * lets Host.idle(1500) pass, and builds a second MainActivity from the intent the first one
 * started. After Host.signIn, it opens HomeActivity and hands Host.await a check that the coins
 * text starts with ₹, then prints that screen. Each screen prints as a '== name' header followed
 * by every visible non-empty TextView, indented.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnomex.rechargekaro.Login.MainActivity;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/**
 * Starts the app as the launcher does (README, "Run"): MainActivity with its splash and login screens, then the home
 * screen of a signed-in user, printing what each shows. Needs the stand-in server running as its own process.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // the screens' texts only: the app's own stack traces of list parsing go to stderr
        System.setErr(new PrintStream(new ByteArrayOutputStream()));
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        print("Splash", splash);
        Host.idle(1500);
        // Robolectric records the intent the splash started instead of launching it, so the login
        // screen is built here from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        print("Login", Robolectric.buildActivity(MainActivity.class, next).setup().get());

        Host.signIn("Rich User", "rich@example.com");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TextView coins = home.findViewById(R.id.tv_myCoins);
        Host.await(() -> coins.getText().toString().startsWith("₹"));
        print("Home (signed in as rich@example.com)", home);
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so children of an
        // invisible or gone layout are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in the view tree's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
