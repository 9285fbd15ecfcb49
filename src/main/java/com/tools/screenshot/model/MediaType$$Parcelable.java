/*
 * Wraps a MediaType so it can cross a Parcel. Each value is written as an int identity followed by
 * its enum name. write assigns identities by appending new values to parcelRegistry.a, and read
 * maps identities back to instances through the registry. Both directions must therefore handle
 * values in the same order. The Parcelable methods start a fresh registry per call, which makes
 * the lone value identity 0.
 */
package com.tools.screenshot.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaType$$Parcelable
    implements Parcelable, ParcelWrapper<MediaType>
{
    public static final Parcelable.Creator<MediaType$$Parcelable> CREATOR = new Parcelable.Creator<MediaType$$Parcelable>()
    {
        @Override
        public MediaType$$Parcelable createFromParcel(Parcel parcel)
        {
            return new MediaType$$Parcelable(MediaType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaType$$Parcelable[] newArray(int size)
        {
            return new MediaType$$Parcelable[size];
        }

    };
    private MediaType mediaType$$0;

    public MediaType$$Parcelable(MediaType mediaType)
    {
        mediaType$$0 = mediaType;
    }

    public static MediaType read(Parcel parcel, IdentityCollection parcelRegistry)
    {
        int identity = parcel.readInt();
        // An identity already known to parcelRegistry returns the stored instance without reading
        // a name. If the registry has that identity reserved, reading stops with an error.
        if (parcelRegistry.containsKey(identity)) {
            if (parcelRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaType) parcelRegistry.get(identity);
        }
        String name = parcel.readString();
        MediaType mediaType;
        // A null name decodes to null, and an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        if (name == null) {
            mediaType = null;
        } else {
        	mediaType = Enum.valueOf(MediaType.class, name);
        }
        parcelRegistry.put(identity, mediaType);
        return mediaType;
    }

    public static void write(MediaType mediaType, Parcel parcel, int i, IdentityCollection parcelRegistry)
    {
        int index = parcelRegistry.getKey(mediaType);
        // A value that parcelRegistry.c already knows is written as its index alone, with no name
        // after it.
        if (index != -1) {
            parcel.writeInt(index);
            return ;
        }
        int identity = parcelRegistry.put(mediaType);
        // The new identity is the value's list position, for example 0 when the list was empty
        // before the add.
        parcel.writeInt(identity);
        String string;
        if (mediaType == null) {
            string = null;
        } else {
            string = mediaType.name();
        }
        parcel.writeString(string);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public MediaType getParcel()
    {
        return mediaType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(mediaType$$0, parcel, i, new IdentityCollection());
    }
}
