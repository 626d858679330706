// Stand-in for firebase-auth's internal callback of a user reload.
package app.auth.rpc;

public class ReloadCallback {
  public final CallbackHandler handler;

  public ReloadCallback(CallbackHandler handler) {
    this.handler = handler;
  }
}
