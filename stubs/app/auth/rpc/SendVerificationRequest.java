// Stand-in for a firebase-auth internal IPC request (transaction 106 of IFirebaseAuthService).
// Its creator reads: idToken, email.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SendVerificationRequest {
  public static final Parcelable.Creator<SendVerificationRequest> CREATOR = new RequestCreator<>(SendVerificationRequest::new);

  public final String idToken;
  public final String email;

  SendVerificationRequest(Parcel in) {
    idToken = in.readString();
    email = in.readString();
  }
}
