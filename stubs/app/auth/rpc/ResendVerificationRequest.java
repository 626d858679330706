// Stand-in for a firebase-auth internal IPC request (transaction 120 of IFirebaseAuthService).
// Its creator reads: email, tenantId.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class ResendVerificationRequest {
  public static final Parcelable.Creator<ResendVerificationRequest> CREATOR = new RequestCreator<>(ResendVerificationRequest::new);

  public final String email;
  public final String tenantId;

  ResendVerificationRequest(Parcel in) {
    email = in.readString();
    tenantId = in.readString();
  }
}
