// Stand-in for a firebase-auth internal IPC request (transaction 103 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class DeleteUserRequest {
  public static final Parcelable.Creator<DeleteUserRequest> CREATOR = new RequestCreator<>(in -> new DeleteUserRequest());
}
