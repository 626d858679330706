// Stand-in for the AIDL proxy of firebase-auth's internal IFirebaseAuthCallbacks: wraps a remote binder.
package app.auth.rpc;

import android.os.IBinder;

public class FirebaseAuthCallbacksProxy implements FirebaseAuthCallbacks {
  private final IBinder remote;

  public FirebaseAuthCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
