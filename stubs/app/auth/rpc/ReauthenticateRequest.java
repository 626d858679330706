// Stand-in for a firebase-auth internal IPC request (transaction 107 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class ReauthenticateRequest {
  public static final Parcelable.Creator<ReauthenticateRequest> CREATOR = new RequestCreator<>(in -> new ReauthenticateRequest());
}
