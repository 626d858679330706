// Stand-in for a firebase-auth internal IPC request (transaction 123 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class UpdateEmailRequest {
  public static final Parcelable.Creator<UpdateEmailRequest> CREATOR = new RequestCreator<>(in -> new UpdateEmailRequest());
}
