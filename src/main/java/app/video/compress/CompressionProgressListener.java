/*
 * Single-method callback through which video compression reports how far it has got.
 */
package app.video.compress;

public interface CompressionProgressListener {

    /**
     * Callback that reports progress of video compression.
     *
     * @param percent current progress
     */
    void onProgress(float percent);

}
