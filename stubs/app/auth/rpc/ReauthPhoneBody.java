// Stand-in for a firebase-auth internal backend request body (reauthenticate with an email credential).
package app.auth.rpc;

public class ReauthPhoneBody {
  public final String idToken;
  public final String credentialFirst;
  public final String credentialSecond;

  public ReauthPhoneBody(String idToken, String credentialFirst, String credentialSecond) {
    this.idToken = idToken;
    this.credentialFirst = credentialFirst;
    this.credentialSecond = credentialSecond;
  }
}
