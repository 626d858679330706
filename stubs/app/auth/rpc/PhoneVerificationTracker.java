// Stand-in for firebase-auth's internal phone-verification tracker: the numbers with a verification running, and
// the handlers waiting on each.
package app.auth.rpc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneVerificationTracker {
  private final String appSignature;
  final Map<String, List<CallbackHandler>> pending = new HashMap<>();

  public PhoneVerificationTracker(String appSignature) {
    this.appSignature = appSignature;
  }

  public boolean hasPending(String phoneNumber) {
    return pending.containsKey(phoneNumber);
  }

  public void addCallback(CallbackHandler handler, String phoneNumber) {
    pending.get(phoneNumber).add(handler);
  }

  public void clear(String phoneNumber) {
    pending.remove(phoneNumber);
  }

  public String appSignature() {
    return appSignature;
  }

  /**
   * Timeout and auto-retrieval are ignored: entries last until clear, unlike the real tracker,
   * which expires them.
   */
  public void track(String phoneNumber, CallbackHandler handler, long timeoutMillis, boolean autoRetrieval) {
    List<CallbackHandler> handlers = new ArrayList<>();
    handlers.add(handler);
    pending.put(phoneNumber, handlers);
  }
}
