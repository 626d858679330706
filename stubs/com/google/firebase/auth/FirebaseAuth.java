// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): signs in the user named by a Google id token
// and keeps that user in memory.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /**
     * Kept only in memory here, while Firebase Auth persists the signed-in user across restarts.
     */
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    // The id token is a JWT (header.payload.signature, base64url); its claims email, name and picture make the user.
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Unlike Firebase, nothing is sent to the backend or verified; the claims are read locally
        // into an already completed task.
        try {
            String token = credential.idToken;
            if (token == null || token.trim().isEmpty()) {
                throw new IllegalArgumentException("No id token");
            }
            String[] parts = token.split("\\.", -1);
            if (parts.length != 3) {
                throw new IllegalArgumentException("Id token is not a JWT");
            }
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, "UTF-8"));
            String picture = claims.optString("picture", null);
            FirebaseUser user = new FirebaseUser(claims.optString("name", null), claims.optString("email", null),
                    picture == null ? null : Uri.parse(picture));
            currentUser = user;
            return Tasks.forResult(new AuthResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
