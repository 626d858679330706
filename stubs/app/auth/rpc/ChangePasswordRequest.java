// Stand-in for a firebase-auth internal IPC request (transaction 111 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class ChangePasswordRequest {
  public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = new RequestCreator<>(in -> new ChangePasswordRequest());
}
