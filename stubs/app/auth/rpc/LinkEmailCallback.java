// Stand-in for a firebase-auth internal callback run with a fresh id token; carries a prepared body.
package app.auth.rpc;

public class LinkEmailCallback<B> implements BackendCallback {
  public final AuthRequestDispatcher dispatcher;
  public final B body;
  public final CallbackHandler handler;

  public LinkEmailCallback(AuthRequestDispatcher dispatcher, B body, CallbackHandler handler) {
    this.dispatcher = dispatcher;
    this.body = body;
    this.handler = handler;
  }
}
