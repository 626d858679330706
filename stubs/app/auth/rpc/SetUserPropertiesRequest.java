// Stand-in for a firebase-auth internal IPC request (transaction 112 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class SetUserPropertiesRequest {
  public static final Parcelable.Creator<SetUserPropertiesRequest> CREATOR = new RequestCreator<>(in -> new SetUserPropertiesRequest());
}
