/*
 * The video that an edit reads from, by its content or file uri.
 */
package app.video.edit;

import android.net.Uri;

public class VideoSource {

    public final Uri uri;

    public VideoSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "VideoSource{uri=" + uri + '}';
    }
}
