// Stand-in for a firebase-auth internal IPC request (transaction 131 of IFirebaseAuthService).
// Its creator reads: idToken, password.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SetPasswordRequest {
  public static final Parcelable.Creator<SetPasswordRequest> CREATOR = new RequestCreator<>(SetPasswordRequest::new);

  public final String idToken;
  public final String password;

  SetPasswordRequest(Parcel in) {
    idToken = in.readString();
    password = in.readString();
  }
}
