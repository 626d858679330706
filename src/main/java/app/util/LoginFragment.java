/*
 * Runs the Google-then-Firebase login screen. onCreateView sends an already signed-in Firebase
 * user straight to HomeActivity. Otherwise it builds a Google sign-in client that requests an ID
 * token and an email, and wires the sign-in, privacy and terms views to LinkClickListener. The
 * chosen account comes back through onActivityResult. Its ID token is turned into a Firebase
 * credential, and RegisterCompleteListener takes over once Firebase sign-in finishes. The public
 * fields are the state shared with those listener classes, and they stay null until onCreateView
 * runs.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.gameflow.ScreenColor;

public class LoginFragment extends Fragment {

    /**
     * firebaseAuth is set in onCreateView. The listener classes later read getCurrentUser from it
     * to get the name and email.
     */
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;

    /**
     * progressLayout is shown by signInWithToken and hidden by each completion or failure path in
     * the listener classes.
     */
    public LinearLayout progressLayout;
    public CheckBox agreeCheckbox;
    public TextView privacyPolicyText;
    public TextView termsText;

    public LinearLayout signInWithGoogleLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are passed to super only, with no handling here.
        if(requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled,
                // which the catch turns into a toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                //the user selected a Google account to log-in with
                signInWithToken(account.getIdToken());
            } catch (ApiException exception) {
                //something went wrong
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(requireContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        ScreenColor.apply(requireActivity(), R.color.light_background);

        firebaseAuth = FirebaseAuth.getInstance();
        // finish() does not stop this method, so the rest of the setup still runs and the view is
        // returned.
        if (firebaseAuth.getCurrentUser() != null) {
            startActivity(new Intent(requireContext(), HomeActivity.class));
            requireActivity().finish();
        }

        progressLayout = view.findViewById(R.id.LL_ProgressBar);
        agreeCheckbox = view.findViewById(R.id.cb_agreeWithTerms);
        privacyPolicyText = view.findViewById(R.id.tv_privacyPolicy);
        termsText = view.findViewById(R.id.tv_termsOfUse);

        //initializing the LinearLayout for the "Sign In With Google" button
        signInWithGoogleLayout = (LinearLayout) view.findViewById(R.id.signGoogle);

        //setting the options for the Google Sign In API
        final String webClientId = getString(R.string.default_web_client_id);
        // The options start from DEFAULT_SIGN_IN. requestIdToken with the web client ID is what
        // makes getIdToken return a token that Firebase accepts, and requestEmail exposes the
        // account email.
        GoogleSignInOptions googleSignInOptions =
                GoogleSignInOptions.DEFAULT_SIGN_IN;
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(googleSignInOptions);
        builder.requestIdToken(webClientId);
        builder.requestEmail();
        googleSignInOptions = builder.build();

        //initializing GoogleSignInClient with GoogleSignInOptions
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions);

        //adding onClickListener to "Sign In With Google" and the policy links
        signInWithGoogleLayout.setOnClickListener(new LinkClickListener(this, 0));
        // Indices 1 and 2 pick the privacy and terms pages in LinkClickListener.
        privacyPolicyText.setOnClickListener(new LinkClickListener(this, 1));
        termsText.setOnClickListener(new LinkClickListener(this, 2));

        return view;
    }

    /**
     * Shows the progress layout, exchanges the Google ID token for a Firebase credential and signs
     * in. The activity-scoped listener is removed when the activity stops, so no callback arrives
     * after that.
     */
    public final void signInWithToken(String token) {
        progressLayout.setVisibility(View.VISIBLE);
        //building a Firebase credential from the id-token provided by Google
        AuthCredential credential = GoogleAuthProvider.getCredential(token, null);

        //signing in to Firebase with that credential
        Task<AuthResult> task = firebaseAuth.signInWithCredential(credential);
        task.addOnCompleteListener(requireActivity(), new RegisterCompleteListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
