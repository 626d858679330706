// Stand-in for a firebase-auth internal IPC request (transaction 122 of IFirebaseAuthService).
// Its creator reads: session (int, 0 = null, then its fields).
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionRequest {
  public static final Parcelable.Creator<SessionRequest> CREATOR = new RequestCreator<>(SessionRequest::new);

  public final SessionBody session;

  SessionRequest(Parcel in) {
    session = in.readInt() == 0 ? null : new SessionBody(in);
  }
}
