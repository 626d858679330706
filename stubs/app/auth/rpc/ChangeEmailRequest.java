// Stand-in for a firebase-auth internal IPC request (transaction 130 of IFirebaseAuthService).
// Its creator reads, in this order (booleans as int): phoneNumber, forceResend, timeoutMillis, autoRetrieval,
// idToken, sessionInfo, tenantId, recaptchaToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeEmailRequest {
  public static final Parcelable.Creator<ChangeEmailRequest> CREATOR = new RequestCreator<>(ChangeEmailRequest::new);

  public final String phoneNumber;
  public final boolean forceResend;
  public final long timeoutMillis;
  public final boolean autoRetrieval;
  public final String idToken;
  public final String sessionInfo;
  public final String tenantId;
  public final String recaptchaToken;

  ChangeEmailRequest(Parcel in) {
    phoneNumber = in.readString();
    forceResend = in.readInt() != 0;
    timeoutMillis = in.readLong();
    autoRetrieval = in.readInt() != 0;
    idToken = in.readString();
    sessionInfo = in.readString();
    tenantId = in.readString();
    recaptchaToken = in.readString();
  }
}
