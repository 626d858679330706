// Stand-in for a firebase-auth internal IPC request (transaction 128 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class CancelEnrollmentRequest {
  public static final Parcelable.Creator<CancelEnrollmentRequest> CREATOR = new RequestCreator<>(in -> new CancelEnrollmentRequest());
}
