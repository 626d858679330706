// Stand-in for a firebase-auth internal IPC request (transaction 101 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class CreateUserRequest {
  public static final Parcelable.Creator<CreateUserRequest> CREATOR = new RequestCreator<>(in -> new CreateUserRequest());
}
