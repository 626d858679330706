// Stand-in for a firebase-auth internal backend callback that goes back through the dispatcher.
package app.auth.rpc;

public class DispatcherCallback implements BackendCallback {
  public final AuthRequestDispatcher dispatcher;
  public final CallbackHandler handler;
  public final int operation;

  public DispatcherCallback(AuthRequestDispatcher dispatcher, CallbackHandler handler, int operation) {
    this.dispatcher = dispatcher;
    this.handler = handler;
    this.operation = operation;
  }
}
