// Stand-in for a firebase-auth internal IPC request (transaction 113 of IFirebaseAuthService).
// Its creator reads: idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserInfoRequest {
  public static final Parcelable.Creator<GetUserInfoRequest> CREATOR = new RequestCreator<>(GetUserInfoRequest::new);

  public final String idToken;

  GetUserInfoRequest(Parcel in) {
    idToken = in.readString();
  }
}
