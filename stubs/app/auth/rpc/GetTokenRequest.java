// Stand-in for a firebase-auth internal IPC request (transaction 117 of IFirebaseAuthService).
// Its creator reads: idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class GetTokenRequest {
  public static final Parcelable.Creator<GetTokenRequest> CREATOR = new RequestCreator<>(GetTokenRequest::new);

  public final String idToken;

  GetTokenRequest(Parcel in) {
    idToken = in.readString();
  }
}
