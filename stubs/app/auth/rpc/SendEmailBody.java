// Stand-in for a firebase-auth internal backend request body (send an email link).
package app.auth.rpc;

public class SendEmailBody {
  public final String email;
  public final String tenantId;
  public final int type;

  public SendEmailBody(String email, String tenantId, int type) {
    this.email = email;
    this.tenantId = tenantId;
    this.type = type;
  }
}
