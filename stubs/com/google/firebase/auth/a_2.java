// Stand-in for firebase-auth's obfuscated email credential (probably EmailAuthCredential: l email, m password).
package com.google.firebase.auth;

public class a_2 {
    public String l;
    public String m;
}
