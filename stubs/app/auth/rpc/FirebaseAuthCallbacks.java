// Stand-in for firebase-auth's internal AIDL interface IFirebaseAuthCallbacks.
package app.auth.rpc;

import android.os.IInterface;

public interface FirebaseAuthCallbacks extends IInterface {
}
