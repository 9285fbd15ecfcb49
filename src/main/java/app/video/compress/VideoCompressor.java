/*
 * Pairs a VideoController from the videocompressor library with an Android Context, both fixed
 * when the object is built.
 */
package app.video.compress;

import android.content.Context;

import com.vincent.videocompressor.VideoController;

public class VideoCompressor implements Compressor {
    public final VideoController controller;
    public final Context context;

    public VideoCompressor(VideoController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }
}
