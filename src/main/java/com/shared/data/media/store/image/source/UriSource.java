/*
 * A media known only by its content Uri.
 */
package com.shared.data.media.store.image.source;

import android.net.Uri;

import lib.commons.mediastore.model.MediaMetadata;

public class UriSource implements MediaMetadata {

    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }
}
