// Stand-in for firebase-auth's obfuscated phone credential (probably PhoneAuthCredential: o the phone number).
package com.google.firebase.auth;

public class c_2 {
    public String l;
    public String o;
}
