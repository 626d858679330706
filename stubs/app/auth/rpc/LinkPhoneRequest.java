// Stand-in for a firebase-auth internal IPC request (transaction 133 of IFirebaseAuthService).
// Its creator reads, in this order (booleans as int): credential.l, credential.o, forceResend, timeoutMillis,
// autoRetrieval, idToken, sessionInfo, tenantId, recaptchaToken.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.c_2;

public class LinkPhoneRequest {
  public static final Parcelable.Creator<LinkPhoneRequest> CREATOR = new RequestCreator<>(LinkPhoneRequest::new);

  public final c_2 credential = new c_2();
  public final boolean forceResend;
  public final long timeoutMillis;
  public final boolean autoRetrieval;
  public final String idToken;
  public final String sessionInfo;
  public final String tenantId;
  public final String recaptchaToken;

  LinkPhoneRequest(Parcel in) {
    credential.l = in.readString();
    credential.o = in.readString();
    forceResend = in.readInt() != 0;
    timeoutMillis = in.readLong();
    autoRetrieval = in.readInt() != 0;
    idToken = in.readString();
    sessionInfo = in.readString();
    tenantId = in.readString();
    recaptchaToken = in.readString();
  }
}
