// Stand-in for a firebase-auth internal backend request (get an out-of-band action code).
package app.auth.rpc;

import actioncode.CodeSettings;

public class ActionCodeRequest {
  public int type;
  public String idToken;
  public String email;
  public CodeSettings settings;

  public ActionCodeRequest(int type) {
    this.type = type;
  }

  public ActionCodeRequest(CodeSettings settings, String idToken, String email) {
    this.settings = settings;
    this.idToken = idToken;
    this.email = email;
  }
}
