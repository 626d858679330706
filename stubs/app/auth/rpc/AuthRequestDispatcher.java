// Stand-in for firebase-auth's internal request dispatcher: records the calls it is handed (no token refresh, no send).
package app.auth.rpc;

import java.util.ArrayList;
import java.util.List;

public class AuthRequestDispatcher {
  public final AuthBackend backend;
  // Each call adds its two arguments in order.
  public final List<Object> handed = new ArrayList<>();

  public AuthRequestDispatcher(AuthBackend backend) {
    this.backend = backend;
  }

  public void withIdToken(String idToken, BackendCallback callback) {
    handed.add(idToken);
    handed.add(callback);
  }

  public void sendActionCode(ActionCodeRequest request, CallbackHandler handler) {
    handed.add(request);
    handed.add(handler);
  }
}
