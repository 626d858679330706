// Stand-in for a firebase-auth internal backend callback that reports straight to a handler.
package app.auth.rpc;

public class ResultCallback implements BackendCallback {
  // A CallbackHandler or a TrackedCallback.
  public final Object handler;
  public final int operation;

  public ResultCallback(CallbackHandler handler, int operation) {
    this.handler = handler;
    this.operation = operation;
  }

  public ResultCallback(TrackedCallback handler, int operation) {
    this.handler = handler;
    this.operation = operation;
  }
}
