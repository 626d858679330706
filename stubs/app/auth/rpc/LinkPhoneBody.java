// Stand-in for a firebase-auth internal backend request body (phone verification with a phone credential).
package app.auth.rpc;

public class LinkPhoneBody {
  public final String idToken;
  public final String credentialFirst;
  public final String phoneNumber;
  public final String sessionInfo;
  public final String tenantId;
  public final String recaptchaToken;
  public RetrieverInfo retrieverInfo;

  public LinkPhoneBody(String idToken, String credentialFirst, String phoneNumber, String sessionInfo,
      String tenantId, String recaptchaToken) {
    this.idToken = idToken;
    this.credentialFirst = credentialFirst;
    this.phoneNumber = phoneNumber;
    this.sessionInfo = sessionInfo;
    this.tenantId = tenantId;
    this.recaptchaToken = recaptchaToken;
  }
}
