// Stand-in for a firebase-auth internal IPC request (transaction 116 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class SetPhoneRequest {
  public static final Parcelable.Creator<SetPhoneRequest> CREATOR = new RequestCreator<>(in -> new SetPhoneRequest());
}
