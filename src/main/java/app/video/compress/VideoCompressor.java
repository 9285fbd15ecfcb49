/*
 * Pairs a VideoController from the videocompressor library with an Android Context, both fixed
 * when the object is built. compress hands it a request's video, muxer, target size, bit rate and
 * progress listener.
 */
package app.video.compress;

import android.content.Context;

import com.vincent.videocompressor.VideoController;

import java.io.IOException;

public class VideoCompressor implements Compressor {
    public final VideoController controller;
    public final Context context;

    public VideoCompressor(VideoController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void compress(CompressVideoRequest request) throws IOException {
        try {
            controller.convertVideo(context, request.video.uri, request.saveDestination.createMuxer(),
                    request.targetWidth, request.targetHeight, request.targetBitRate,
                    request.progressListener::onProgress);
        } finally {
            request.saveDestination.close();
        }
    }
}
