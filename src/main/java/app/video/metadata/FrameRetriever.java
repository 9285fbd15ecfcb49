package app.video.metadata;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Abstract representation of a source of video frames
 */
public interface FrameRetriever {

    /**
     * Retrieves a frame at or near the given time position.
     * @param time The time position.
     * @param unit The time unit.
     * @return An Optional holding the frame, empty if none was retrieved.
     */
    Optional<Bitmap> getFrameAtTime(long time, TimeUnit unit);

    /**
     * Releases the resources held by this retriever.
     */
    void release();

    /**
     * Sets the data source to use. Call this method before the
     * rest of the methods in this class.
     */
    void setSource(Uri uri);
}
