/*
 * getVideoInfo is called first to measure a video and list its options. compress then takes the
 * chosen TargetResolution and TargetQuality, plus a progress listener, and returns the output uri.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.video.compress.CompressionProgressListener;

import java.io.IOException;

/**
 * Compresses videos and reads the information used to offer
 * compression options.
 *
 */
public interface VideoCompressor {
    Uri compress(
            VideoInfo source,
            TargetResolution resolution,
            TargetQuality quality,
            CompressionProgressListener listener
    );

    CompressVideoInfo getVideoInfo(Uri uri)
            throws IOException;
}
