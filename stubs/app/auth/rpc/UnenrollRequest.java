// Stand-in for a firebase-auth internal IPC request (transaction 129 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class UnenrollRequest {
  public static final Parcelable.Creator<UnenrollRequest> CREATOR = new RequestCreator<>(in -> new UnenrollRequest());
}
