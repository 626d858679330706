// Stand-in for a firebase-auth internal backend request body (link an email credential).
package app.auth.rpc;

public class LinkEmailBody {
  public final String idToken;
  public final String credentialFirst;
  public final String credentialSecond;
  public final String tenantId;

  public LinkEmailBody(String idToken, String credentialFirst, String credentialSecond, String tenantId) {
    this.idToken = idToken;
    this.credentialFirst = credentialFirst;
    this.credentialSecond = credentialSecond;
    this.tenantId = tenantId;
  }
}
