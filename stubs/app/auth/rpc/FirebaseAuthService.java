// Stand-in for firebase-auth's internal AIDL interface IFirebaseAuthService.
package app.auth.rpc;

import android.os.IInterface;

public interface FirebaseAuthService extends IInterface {
}
