/*
 * Parceler wrapper that writes a BrushAttributes as an identity int followed by size, color and
 * opacity, and reads them back in the same order. Each top-level write or read uses a fresh
 * IdentityCollection that maps instances to integer identities. An instance met again within one
 * write is emitted as its identity alone, and read hands back the instance already built for that
 * identity. CREATOR rebuilds the wrapper by calling read.
 */
package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrushAttributes$$Parcelable implements Parcelable, ParcelWrapper<BrushAttributes> {
  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<BrushAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BrushAttributes$$Parcelable>() {
    @Override
    public com.tools.screenshot.common.BrushAttributes$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.tools.screenshot.common.BrushAttributes$$Parcelable(
          read(parcel, new IdentityCollection()));
    }

    @Override
    public com.tools.screenshot.common.BrushAttributes$$Parcelable[] newArray(int size) {
      return new com.tools.screenshot.common.BrushAttributes$$Parcelable[size];
    }
  };

  private BrushAttributes brushAttributes;

  public BrushAttributes$$Parcelable(BrushAttributes brushAttributes) {
    this.brushAttributes = brushAttributes;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection context = new IdentityCollection();
    write(brushAttributes, parcel, flags, context);
  }

  public static void write(
      BrushAttributes brushAttributes, Parcel parcel, int flags, IdentityCollection context) {
    // A result other than -1 means this instance was already written in this context, so only its
    // identity is written.
    int identity = context.getKey(brushAttributes);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // register the instance and write its new identity
      int added = context.put(brushAttributes);
      // The new identity is the index just added; for example, the first instance written gets 0.
      parcel.writeInt(added);
      // Field order here must match the reads in read, or values land in the wrong fields.
      parcel.writeInt(brushAttributes.size);
      parcel.writeInt(brushAttributes.color);
      parcel.writeInt(brushAttributes.opacity);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BrushAttributes getParcel() {
    return brushAttributes;
  }

  public static BrushAttributes read(Parcel parcel,
      IdentityCollection context) {
    int identity = parcel.readInt();
    // For a known identity, a true context.d aborts with an exception; otherwise the instance
    // stored under that identity is returned as-is.
    if (context.containsKey(identity)) {
      if (context.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (BrushAttributes) context.get(identity);
    }
    BrushAttributes result;
    // A slot is reserved and filled with the empty instance before its fields are read. The
    // finished result is then also stored under the identity taken from the parcel.
    int reservedIdentity = context.reserve();
    BrushAttributes brushAttributes = new BrushAttributes();
    context.put(reservedIdentity, brushAttributes);
    brushAttributes.size = parcel.readInt();
    brushAttributes.color = parcel.readInt();
    brushAttributes.opacity = parcel.readInt();
    {
        result = brushAttributes;
    }
    context.put(identity, result);
    return result;
  }
}
