// Stand-in for a firebase-auth internal backend request body (start a phone verification session).
// Read from a request Parcel in this order (booleans as int): phoneNumber, forceResend, timeoutMillis, autoRetrieval.
package app.auth.rpc;

import android.os.Parcel;

public class SessionBody {
  public final String phoneNumber;
  public final boolean forceResend;
  public final long timeoutMillis;
  public final boolean autoRetrieval;
  public RetrieverInfo retrieverInfo;

  SessionBody(Parcel in) {
    phoneNumber = in.readString();
    forceResend = in.readInt() != 0;
    timeoutMillis = in.readLong();
    autoRetrieval = in.readInt() != 0;
  }
}
