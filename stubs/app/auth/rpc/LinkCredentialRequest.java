// Stand-in for a firebase-auth internal IPC request (transaction 108 of IFirebaseAuthService).
// The stub reads none of its fields.
package app.auth.rpc;

import android.os.Parcelable;

public class LinkCredentialRequest {
  public static final Parcelable.Creator<LinkCredentialRequest> CREATOR = new RequestCreator<>(in -> new LinkCredentialRequest());
}
