/*
 * Parceler wrapper that writes a MediaProjectionResponse as an identity int followed by its result
 * code and data intent, and reads them back in the same order; an instance met again within one
 * write is written as its identity alone.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MediaProjectionResponse$$Parcelable implements Parcelable, ParcelWrapper<MediaProjectionResponse> {
  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<MediaProjectionResponse$$Parcelable> CREATOR = new Parcelable.Creator<MediaProjectionResponse$$Parcelable>() {
    @Override
    public MediaProjectionResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh IdentityCollection, so identities match instances
      // within this one parcel only.
      return new MediaProjectionResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MediaProjectionResponse$$Parcelable[] newArray(int size) {
      return new MediaProjectionResponse$$Parcelable[size];
    }
  };

  private final MediaProjectionResponse response;

  public MediaProjectionResponse$$Parcelable(MediaProjectionResponse response) {
    this.response = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(response, parcel, flags, new IdentityCollection());
  }

  public static void write(MediaProjectionResponse response, Parcel parcel, int flags, IdentityCollection context) {
    // getKey gives -1 for an instance not yet written in this write. A repeat writes only its
    // identity, so a shared reference comes back as one shared instance.
    int identity = context.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put hands out the new identity. It is written first so that read can tell a back-reference
      // from a new object. The result code and then the data must keep the order read uses.
      parcel.writeInt(context.put(response));
      parcel.writeInt(response.resultCode);
      parcel.writeParcelable(response.data, flags);
    }
  }

  public static MediaProjectionResponse read(Parcel parcel, IdentityCollection context) {
    int identity = parcel.readInt();
    // An identity already seen returns the instance rebuilt earlier, without reading any fields.
    if (context.containsKey(identity)) {
      return context.get(identity);
    }
    // The slot is reserved before the fields are read, so identities are numbered in the same
    // order as on write.
    int reservation = context.reserve();
    MediaProjectionResponse response = new MediaProjectionResponse(parcel.readInt(),
        parcel.readParcelable(Intent.class.getClassLoader()));
    context.put(reservation, response);
    return response;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MediaProjectionResponse getParcel() {
    return response;
  }
}
