// Stand-in for a firebase-auth internal IPC request (transaction 104 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class UpdateProfileRequest {
  public static final Parcelable.Creator<UpdateProfileRequest> CREATOR = new RequestCreator<>(in -> new UpdateProfileRequest());
}
