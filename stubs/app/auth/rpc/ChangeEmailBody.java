// Stand-in for a firebase-auth internal backend request body (phone verification for a signed-in user).
package app.auth.rpc;

public class ChangeEmailBody {
  public final String idToken;
  public final String phoneNumber;
  public final String sessionInfo;
  public final String tenantId;
  public final String recaptchaToken;
  public RetrieverInfo retrieverInfo;

  public ChangeEmailBody(String idToken, String phoneNumber, String sessionInfo, String tenantId,
      String recaptchaToken) {
    this.idToken = idToken;
    this.phoneNumber = phoneNumber;
    this.sessionInfo = sessionInfo;
    this.tenantId = tenantId;
    this.recaptchaToken = recaptchaToken;
  }
}
