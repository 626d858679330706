// Stand-in for a firebase-auth internal IPC request (transaction 134 of IFirebaseAuthService).
// Its creator reads: idToken, credential.l, credential.m.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.a_2;

public class ReauthPhoneRequest {
  public static final Parcelable.Creator<ReauthPhoneRequest> CREATOR = new RequestCreator<>(ReauthPhoneRequest::new);

  public final String idToken;
  public final a_2 credential = new a_2();

  ReauthPhoneRequest(Parcel in) {
    idToken = in.readString();
    credential.l = in.readString();
    credential.m = in.readString();
  }
}
