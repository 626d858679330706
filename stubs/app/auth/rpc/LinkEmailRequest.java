// Stand-in for a firebase-auth internal IPC request (transaction 132 of IFirebaseAuthService).
// Its creator reads: idToken, credential.l, credential.m, tenantId.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.a_2;

public class LinkEmailRequest {
  public static final Parcelable.Creator<LinkEmailRequest> CREATOR = new RequestCreator<>(LinkEmailRequest::new);

  public final String idToken;
  public final a_2 credential = new a_2();
  public final String tenantId;

  LinkEmailRequest(Parcel in) {
    idToken = in.readString();
    credential.l = in.readString();
    credential.m = in.readString();
    tenantId = in.readString();
  }
}
