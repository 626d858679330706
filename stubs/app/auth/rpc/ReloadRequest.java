// Stand-in for a firebase-auth internal IPC request (transaction 127 of IFirebaseAuthService).
// Its creator reads: idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class ReloadRequest {
  public static final Parcelable.Creator<ReloadRequest> CREATOR = new RequestCreator<>(ReloadRequest::new);

  public final String idToken;

  ReloadRequest(Parcel in) {
    idToken = in.readString();
  }
}
