// Stand-in for Firebase Auth's GoogleAuthProvider: makes a credential from Google sign-in tokens (the id token is
// what the sign-in reads).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    /**
     * Drops accessToken in this stub, unlike Firebase, which keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
