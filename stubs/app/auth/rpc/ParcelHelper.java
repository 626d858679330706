// Stand-in for gms SafeParcelable's readParcelable helper used by the firebase-auth internal IPC stub.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  // An int 0 stands for null; otherwise the creator reads the object that follows.
  public static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
    return in.readInt() == 0 ? null : creator.createFromParcel(in);
  }
}
