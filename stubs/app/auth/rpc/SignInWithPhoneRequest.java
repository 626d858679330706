// Stand-in for a firebase-auth internal IPC request (transaction 126 of IFirebaseAuthService).
// Its creator reads: email, settings (int, 0 = null).
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import actioncode.CodeSettings;

public class SignInWithPhoneRequest {
  public static final Parcelable.Creator<SignInWithPhoneRequest> CREATOR = new RequestCreator<>(SignInWithPhoneRequest::new);

  public final String email;
  public final CodeSettings settings;

  SignInWithPhoneRequest(Parcel in) {
    email = in.readString();
    settings = in.readInt() == 0 ? null : new CodeSettings();
  }
}
