// Stand-in for a firebase-auth internal IPC request (transaction 119 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class SignOutRequest {
  public static final Parcelable.Creator<SignOutRequest> CREATOR = new RequestCreator<>(in -> new SignOutRequest());
}
