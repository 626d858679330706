// Stand-in for a firebase-auth internal IPC request (transaction 102 of IFirebaseAuthService).
// Its creator reads: email, tenantId.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class SendEmailRequest {
  public static final Parcelable.Creator<SendEmailRequest> CREATOR = new RequestCreator<>(SendEmailRequest::new);

  public final String email;
  public final String tenantId;

  SendEmailRequest(Parcel in) {
    email = in.readString();
    tenantId = in.readString();
  }
}
