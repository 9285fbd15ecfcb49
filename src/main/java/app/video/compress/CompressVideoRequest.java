/*
 * Compression request that carries a target width, height and bit rate, plus a listener for
 * progress, on top of the inherited video and destination. These fields are final and set only by
 * the constructor, while video and saveDestination must be assigned separately.
 */
package app.video.compress;

import app.video.edit.VideoEditRequest;

public class CompressVideoRequest extends VideoEditRequest {

    public final int targetWidth;
    public final int targetHeight;
    public final int targetBitRate;
    public final CompressionProgressListener progressListener;

    public CompressVideoRequest(CompressionProgressListener progressListener,
                                int targetWidth, int targetHeight,
                                int targetBitRate) {
        super();
        this.progressListener = progressListener;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.targetBitRate = targetBitRate;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CompressVideoRequest{");
        // The listener is printed through its own toString, and video and saveDestination are left
        // out.
        sb.append("compressionProgressListener=").append(progressListener);
        sb.append(", targetWidth=").append(targetWidth);
        sb.append(", targetHeight=").append(targetHeight);
        sb.append(", targetBitRate=").append(targetBitRate);
        sb.append('}');
        return sb.toString();
    }
}
