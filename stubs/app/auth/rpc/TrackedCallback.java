// Stand-in for firebase-auth's internal phone-verification callback, bound to a tracker entry.
package app.auth.rpc;

public class TrackedCallback {
  public final PhoneVerificationTracker tracker;
  public final CallbackHandler handler;
  public final String phoneNumber;

  public TrackedCallback(PhoneVerificationTracker tracker, CallbackHandler handler, String phoneNumber) {
    this.tracker = tracker;
    this.handler = handler;
    this.phoneNumber = phoneNumber;
  }
}
