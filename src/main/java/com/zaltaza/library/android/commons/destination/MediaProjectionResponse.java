/*
 * The answer to the screen-capture consent request: the result code and data that make a media
 * projection.
 */
package com.zaltaza.library.android.commons.destination;

import android.content.Intent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class MediaProjectionResponse {

    public final int resultCode;
    public final Intent data;

    @ParcelConstructor
    public MediaProjectionResponse(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
