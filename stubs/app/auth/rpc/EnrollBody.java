// Stand-in for a firebase-auth internal backend request body (enroll a second factor).
package app.auth.rpc;

public class EnrollBody {
  public final String idToken;
  public final String verificationId;
  public final String displayName;
  public final int type;

  public EnrollBody(String idToken, String verificationId, String displayName, int type) {
    this.idToken = idToken;
    this.verificationId = verificationId;
    this.displayName = displayName;
    this.type = type;
  }
}
