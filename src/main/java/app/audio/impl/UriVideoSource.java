/*
 * A video named by its content Uri.
 */
package app.audio.impl;

import android.net.Uri;

public class UriVideoSource {

    public final Uri uri;

    public UriVideoSource(Uri uri) {
        this.uri = uri;
    }
}
