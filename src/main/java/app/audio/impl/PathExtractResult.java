/*
 * Writes extracted sound to a file path (before Android 8).
 */
package app.audio.impl;

import android.media.MediaMuxer;

import java.io.IOException;

public class PathExtractResult {

    public final String path;

    public PathExtractResult(String path) {
        this.path = path;
    }

    public MediaMuxer extract() throws IOException {
        return new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
