// Stand-in for a firebase-auth internal IPC request (transaction 105 of IFirebaseAuthService).
// Its creator reads: idToken, password.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPasswordResetRequest {
  public static final Parcelable.Creator<SendPasswordResetRequest> CREATOR = new RequestCreator<>(SendPasswordResetRequest::new);

  public final String idToken;
  public final String password;

  SendPasswordResetRequest(Parcel in) {
    idToken = in.readString();
    password = in.readString();
  }
}
