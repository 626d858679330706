// Stand-in for a firebase-auth internal IPC request (transaction 124 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class DeleteAccountRequest {
  public static final Parcelable.Creator<DeleteAccountRequest> CREATOR = new RequestCreator<>(in -> new DeleteAccountRequest());
}
