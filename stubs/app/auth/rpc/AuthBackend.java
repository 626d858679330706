// Stand-in for firebase-auth's internal backend API client: records what it is handed and sends nothing.
package app.auth.rpc;

import java.util.ArrayList;
import java.util.List;

public class AuthBackend {
  // Each call adds its body (reload: the id token), then its callback.
  public final List<Object> handed = new ArrayList<>();

  public void sendEmail(SendEmailBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void resendVerification(ResendVerificationBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void enroll(EnrollBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void startSession(SessionBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void reload(String idToken, ReloadCallback callback) {
    hand(idToken, callback);
  }

  public void changeEmail(ChangeEmailBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void linkPhone(LinkPhoneBody body, BackendCallback callback) {
    hand(body, callback);
  }

  public void reauthenticatePhone(Object unused, ReauthPhoneBody body, BackendCallback callback) {
    hand(body, callback);
  }

  private void hand(Object body, Object callback) {
    handed.add(body);
    handed.add(callback);
  }
}
