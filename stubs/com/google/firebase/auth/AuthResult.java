// Stand-in for Firebase Auth's AuthResult: what a sign-in's task completes with.
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
