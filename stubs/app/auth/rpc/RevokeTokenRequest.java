// Stand-in for a firebase-auth internal IPC request (transaction 115 of IFirebaseAuthService).
// Its creator reads: idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class RevokeTokenRequest {
  public static final Parcelable.Creator<RevokeTokenRequest> CREATOR = new RequestCreator<>(RevokeTokenRequest::new);

  public final String idToken;

  RevokeTokenRequest(Parcel in) {
    idToken = in.readString();
  }
}
