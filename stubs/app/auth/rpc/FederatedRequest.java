// Stand-in for a firebase-auth internal IPC request (transaction 135 of IFirebaseAuthService).
// Its creator reads: settings (int, 0 = null), email, idToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import actioncode.CodeSettings;

public class FederatedRequest {
  public static final Parcelable.Creator<FederatedRequest> CREATOR = new RequestCreator<>(FederatedRequest::new);

  public final CodeSettings settings;
  public final String email;
  public final String idToken;

  FederatedRequest(Parcel in) {
    settings = in.readInt() == 0 ? null : new CodeSettings();
    email = in.readString();
    idToken = in.readString();
  }
}
