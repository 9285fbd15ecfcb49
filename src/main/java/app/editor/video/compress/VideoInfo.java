/*
 * What compression needs to know of a video: its uri, byte size, width, height and bit rate.
 */
package app.editor.video.compress;

import android.net.Uri;

public class VideoInfo {
    public final Uri uri;
    public final long size;
    public final int width;
    public final int height;
    public final int bitRate;

    public VideoInfo(Uri uri, long size, int width, int height, int bitRate) {
        this.uri = uri;
        this.size = size;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }
}
