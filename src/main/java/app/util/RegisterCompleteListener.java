/*
 * Receives the result of Firebase credential sign-in. On success it posts a registration request
 * to the server, and the server's reply or error goes to LoginResponseListener. On failure it
 * hides the progress layout and shows a toast, leaving the user on the login screen so they can
 * tap sign-in again.
 */
package app.util;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class RegisterCompleteListener implements OnCompleteListener<AuthResult> {

    public final LoginFragment fragment;

    public RegisterCompleteListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Registration is posted only when isSuccessful() reports true. The same listener class handles both
        // the response and the error callbacks.
        if (task.isSuccessful()) {
            LoginFragment login = fragment;
            RegisterRequest registerRequest = new RegisterRequest(
                    login,
                    Request.Method.POST,
                    "https://vendor.example/app/registerUser.php",
                    new LoginResponseListener(login, 0),
                    new LoginResponseListener(login, 1));

            // RegisterRequest reads the current Firebase user when Volley builds the body, which
            // is after this successful sign-in.
            Volley.newRequestQueue(login.requireActivity()).add(registerRequest);
        } else {
            fragment.progressLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
