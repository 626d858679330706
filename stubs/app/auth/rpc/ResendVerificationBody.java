// Stand-in for a firebase-auth internal backend request body (resend a verification email).
package app.auth.rpc;

public class ResendVerificationBody {
  public String email;
  public String tenantId;
}
