// Stand-in for a firebase-auth internal IPC request (transaction 114 of IFirebaseAuthService).
// Its creator reads: providerId, idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInRequest {
  public static final Parcelable.Creator<SignInRequest> CREATOR = new RequestCreator<>(SignInRequest::new);

  public final String providerId;
  public final String idToken;

  SignInRequest(Parcel in) {
    providerId = in.readString();
    idToken = in.readString();
  }
}
