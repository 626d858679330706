// Stand-in for firebase-auth's internal IFirebaseAuthService implementation: holds the dispatcher and the
// phone-verification tracker, and records the requests forwarded to it.
package app.auth.rpc;

import com.google.android.gms.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuthServiceImpl extends FirebaseAuthServiceStub {
  public static final Logger logger = new Logger("FirebaseAuth", "FirebaseAuthFallback:");

  public final AuthRequestDispatcher dispatcher;
  public final PhoneVerificationTracker tracker;
  // Each forwarded call adds its request, then its callbacks.
  public final List<Object> handed = new ArrayList<>();

  public FirebaseAuthServiceImpl(AuthRequestDispatcher dispatcher, PhoneVerificationTracker tracker) {
    this.dispatcher = dispatcher;
    this.tracker = tracker;
  }

  // The app hash goes with a phone request only when auto-retrieval is on and has time to run.
  public static boolean usesAutoRetrieval(long timeoutMillis, boolean autoRetrieval) {
    return timeoutMillis > 0 && autoRetrieval;
  }

  public void createUser(CreateUserRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void deleteUser(DeleteUserRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void updateProfile(UpdateProfileRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void reauthenticate(ReauthenticateRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void linkCredential(LinkCredentialRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void unlink(UnlinkRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void changePassword(ChangePasswordRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void setUserProperties(SetUserPropertiesRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void setPhone(SetPhoneRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void signOut(SignOutRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void updateEmail(UpdateEmailRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void deleteAccount(DeleteAccountRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void cancelEnrollment(CancelEnrollmentRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  public void unenroll(UnenrollRequest request, FirebaseAuthCallbacks callbacks) {
    hand(request, callbacks);
  }

  /**
   * Only records the call; the real service sends each request on to the backend and answers
   * through the callbacks.
   */
  private void hand(Object request, FirebaseAuthCallbacks callbacks) {
    handed.add(request);
    handed.add(callbacks);
  }
}
