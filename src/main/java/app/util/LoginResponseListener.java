/*
 * Receives the registration server's reply. The exact text "Account Created Successfully" marks a
 * new account. In that case it shows a toast and posts the user's name and email to a script
 * endpoint through AddDataRequest, with listeners that ignore the outcome. Any other reply is
 * treated as a returning user. Both success paths then open HomeActivity and finish the login
 * activity without waiting for the second post. A network error only hides the progress layout and
 * toasts the error, leaving the user on the login screen.
 */
package app.util;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.obnomex.rechargekaro.NewHome.HomeActivity;

public final class LoginResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final LoginFragment fragment;

    public LoginResponseListener(LoginFragment loginFragment, int index) {
        this.fragment = loginFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Fragment host = fragment;
        fragment.progressLayout.setVisibility(View.GONE);
        Toast.makeText(host.requireContext(), "Hello " + volleyError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response) {
        LoginFragment login = fragment;
        // The match is exact and case-sensitive, so any other body text, including a server error
        // message, takes the "Welcome Back" path.
        if (response.equals("Account Created Successfully")) {
            login.progressLayout.setVisibility(View.GONE);
            Toast.makeText(login.requireContext(), response + "", Toast.LENGTH_SHORT).show();
            // getCurrentUser is expected to be non-null because this reply follows a successful
            // Firebase sign-in.
            String name = login.firebaseAuth.getCurrentUser().getDisplayName();
            String email = login.firebaseAuth.getCurrentUser().getEmail();

            Request sendToGoogleSheets = new AddDataRequest(login,
                    Request.Method.POST,
                    "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec",
                    new NoOpResponseListener(login),
                    new NoOpErrorListener(login),
                    name,
                    email);
            // The initial timeout is 30 s with one retry. Volley adds timeout × multiplier on
            // retry, so the second attempt waits 30000 + 30000 = 60000 ms.
            sendToGoogleSheets.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));

            Volley.newRequestQueue(login.requireContext()).add(sendToGoogleSheets);

        } else {
            login.progressLayout.setVisibility(View.GONE);
            Toast.makeText(login.requireContext(), "Welcome Back", Toast.LENGTH_SHORT).show();
        }
        // The layout is hidden again on both paths before navigating.
        login.progressLayout.setVisibility(View.GONE);
        login.startActivity(new Intent(login.requireContext(), HomeActivity.class));
        login.requireActivity().finish();
    }

}
