// Stand-in for a firebase-auth internal IPC request (transaction 121 of IFirebaseAuthService).
// Its creator reads: idToken, verificationId, displayName.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class EnrollRequest {
  public static final Parcelable.Creator<EnrollRequest> CREATOR = new RequestCreator<>(EnrollRequest::new);

  public final String idToken;
  public final String verificationId;
  public final String displayName;

  EnrollRequest(Parcel in) {
    idToken = in.readString();
    verificationId = in.readString();
    displayName = in.readString();
  }
}
