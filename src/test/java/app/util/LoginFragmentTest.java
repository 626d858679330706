/*
 * Drives the Google sign-in flow of the login screen under Robolectric. Each test opens the login
 * fragment signed out, ticks the terms box, taps the sign-in button and answers the captured
 * Google sign-in request with a result built here. The TestServer rule serves the registration
 * calls, and its recorded sheet rows and coin totals show what reached it. Host.await polls until
 * the asynchronous Firebase and network work has landed, and only then do the assertions run.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.obnomex.rechargekaro.Login.MainActivity;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.R;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;
import testsupport.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Rule
    public TestServer server = new TestServer();

    private MainActivity activity;
    private LoginFragment login;

    @Before
    public void openLogin() {
        // Signing out first makes MainActivity show login; with a stored user it forwards straight
        // to home, as signedInUserSkipsLogin shows.
        FirebaseAuth.getInstance().signOut();
        // startScreen is static, so it must be set before the activity is created to pick which
        // screen appears.
        MainActivity.startScreen = "login";
        activity = Robolectric.setupActivity(MainActivity.class);
        // The fragment is looked up in the frame layout so the tests can reach its views directly.
        login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void newUserIsRegisteredAndGoesHome() {
        // Host.idToken builds a token for this name and email that Firebase accepts; an email not
        // seen before produces one sheet row holding 0.0 coins.
        signInWith(Activity.RESULT_OK, account("New User", "new@example.com", Host.idToken("New User", "new@example.com")));

        Host.await(() -> TestServer.sheetRows().size() == 1);
        assertEquals("Account Created Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> row = TestServer.sheetRows().get(0);
        assertEquals("New User", row.get("fullName"));
        assertEquals("new@example.com", row.get("emailId"));
        assertEquals("0.0", TestServer.coins("new@example.com"));
        assertEquals(View.GONE, login.progressLayout.getVisibility());
        // A successful sign-in starts HomeActivity and finishes the login activity, so back cannot
        // return to it.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondSignInIsWelcomedBack() {
        Intent result = account("New User", "new@example.com", Host.idToken("New User", "new@example.com"));
        signInWith(Activity.RESULT_OK, result);
        Host.await(() -> TestServer.sheetRows().size() == 1);

        // Reopening login and replaying the same result finds the email already registered: the
        // toast becomes "Welcome Back" and no second row is added.
        openLogin();
        signInWith(Activity.RESULT_OK, result);
        Host.await(() -> "Welcome Back".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.progressLayout.getVisibility());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, TestServer.sheetRows().size());
    }

    @Test
    public void untickedTermsBoxRefusesSignIn() {
        // With agreeCheckbox left unticked, the tap only shows a toast and never starts Google's
        // sign-in screen.
        login.signInWithGoogleLayout.performClick();
        assertEquals("Please accept our Privacy Policy and Terms & Condition", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelledOrFailedSignInHidesProgressAndTellsTheUser() {
        // A cancelled status from the sign-in screen gives the generic toast and hides the
        // progress layout again.
        signInWith(Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.progressLayout.getVisibility());

        // Google hands over an account whose id token Firebase refuses
        signInWith(Activity.RESULT_OK, account("New User", "new@example.com", "not-a-token"));
        // Firebase's refusal shows a differently capitalised toast and leaves no current user.
        Host.await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.progressLayout.getVisibility());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Firebase signs the user in, but the server fails the registration
        TestServer.fail("registerUser.php");
        // TestServer.fail makes registerUser.php answer with an error, which Volley reports as
        // ServerError; the toast shows that error after "Hello".
        signInWith(Activity.RESULT_OK, account("New User", "new@example.com", Host.idToken("New User", "new@example.com")));
        Host.await(() -> "Hello com.android.volley.ServerError".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.progressLayout.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserSkipsLogin() {
        // Host.signIn leaves a Firebase user in place, so a new MainActivity goes straight to
        // HomeActivity and finishes itself.
        Host.signIn("Rich User", "rich@example.com");
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyLinksOpenTheirPagesInChrome() {
        // Both links open as Chrome custom tabs, and each click is checked by assertChromeTab in
        // turn.
        login.privacyPolicyText.performClick();
        assertChromeTab("https://vendor.example/app-web/privacy-policy");
        login.termsText.performClick();
        assertChromeTab("https://vendor.example/app-web/terms-condition");
    }

    /**
     * A custom tab is an ACTION_VIEW intent pinned to the Chrome package that carries the
     * custom-tabs session extra. Each call consumes one entry of the started-activity queue.
     */
    private void assertChromeTab(String url) {
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(url, tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /** Ticks the terms box, taps "Sign in with Google" and answers the sign-in screen with this result. */
    private void signInWith(int resultCode, Intent result) {
        // The box must be ticked first, otherwise the tap only warns, as
        // untickedTermsBoxRefusesSignIn shows.
        login.agreeCheckbox.setChecked(true);
        login.signInWithGoogleLayout.performClick();
        // The tap must have started Google's SignInHubActivity; receiveResult then hands the given
        // code and intent back to the activity as that request's result.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInHubActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, resultCode, result);
    }

    /** The result Google's sign-in screen returns for this account (as GoogleSignIn.getSignedInAccountFromIntent reads it). */
    private static Intent account(String name, String email, String idToken) {
        // Only the name, email and id token vary between calls; the other fields stay null, zero
        // or empty.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, idToken, email, name, null, null, null, 0L, email,
                Collections.emptySet());
        return new Intent().putExtra("googleSignInAccount", account);
    }
}
