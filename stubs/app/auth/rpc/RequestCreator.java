// Stand-in for the Parcelable.Creator of firebase-auth's internal IPC requests: builds one request from a Parcel.
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

final class RequestCreator<T> implements Parcelable.Creator<T> {
  private final Function<Parcel, T> reader;

  RequestCreator(Function<Parcel, T> reader) {
    this.reader = reader;
  }

  @Override
  public T createFromParcel(Parcel in) {
    return reader.apply(in);
  }

  @Override
  public T[] newArray(int size) {
    // Throws, unlike usual Parcelable creators, which return a new array.
    throw new UnsupportedOperationException();
  }
}
