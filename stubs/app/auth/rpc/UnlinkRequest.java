// Stand-in for a firebase-auth internal IPC request (transaction 109 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class UnlinkRequest {
  public static final Parcelable.Creator<UnlinkRequest> CREATOR = new RequestCreator<>(in -> new UnlinkRequest());
}
