// Stand-in for a firebase-auth internal callback run with a fresh id token; carries the operation's one value.
package app.auth.rpc;

public class TokenCallback implements BackendCallback {
  public final AuthRequestDispatcher dispatcher;
  public final String value;
  public final CallbackHandler handler;
  public final int operation;

  public TokenCallback(AuthRequestDispatcher dispatcher, String value, CallbackHandler handler, int operation) {
    this.dispatcher = dispatcher;
    this.value = value;
    this.handler = handler;
    this.operation = operation;
  }
}
