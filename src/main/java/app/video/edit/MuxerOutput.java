package app.video.edit;

import android.media.MediaMuxer;

import java.io.Closeable;

/**
 * Abstract representation of where to save an edited video file containing a
 * {@link MediaMuxer output}
 * associated with the given output.
 */
public interface MuxerOutput extends Closeable {

    /**
     * @return the output path for the video.
     */
    String getOutputPath();

    /**
     * @return a newly allocated {@link MediaMuxer} for use
     * with an output video.
     */
    MediaMuxer createMuxer();
}
