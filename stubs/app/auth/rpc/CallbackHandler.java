// Stand-in for firebase-auth's internal handler that reports one call's outcome to the caller's callbacks.
package app.auth.rpc;

import com.google.android.gms.common.logging.Logger;

public class CallbackHandler {
  public final FirebaseAuthCallbacks callbacks;
  public final Logger logger;

  public CallbackHandler(FirebaseAuthCallbacks callbacks, Logger logger) {
    this.callbacks = callbacks;
    this.logger = logger;
  }
}
