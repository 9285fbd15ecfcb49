/*
 * FrameRetriever backed by Android's MediaMetadataRetriever. setSource binds a Uri through the
 * stored Context. getFrameAtTime converts the requested time and wraps the Bitmap, which may be
 * null, in an Optional. release frees the retriever, so calls go in that order: source first,
 * release last.
 */
package app.video.metadata;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.util.AppUtils;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class MediaMetadataFrameRetriever implements FrameRetriever {

    public final MediaMetadataRetriever retriever;
    public final Context context;

    public MediaMetadataFrameRetriever(MediaMetadataRetriever retriever, Context context) {
        this.retriever = retriever;
        this.context = context;
    }

    /**
     * Retrieves a frame at or near the given time position.
     * @param time The time position.
     * @param unit The time unit.
     * @return An Optional holding the frame, empty if none was retrieved.
     */
    @Override
    public Optional<Bitmap> getFrameAtTime(long time, TimeUnit unit) {
        // MediaMetadataRetriever takes microseconds, so 1500 ms becomes 1,500,000. convert clamps
        // at Long.MAX_VALUE instead of overflowing.
        long timeUs = TimeUnit.MICROSECONDS.convert(time, unit);
        // The one-argument overload returns a sync frame near timeUs rather than the exact frame,
        // and returns null when no frame can be produced.
        return Optional.ofNullable(retriever.getFrameAtTime(timeUs));
    }

    /**
     * Releases the retriever, closing it first on Android Q and above.
     * Errors are logged, not thrown.
     */
    @Override
    public void release() {
        try {
            if (AppUtils.isAtLeastQ()) {
                // close only exists from Android Q, where the retriever is AutoCloseable. Older
                // versions go straight to release.
                retriever.close();
            }
            retriever.release();
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    /**
     * Sets the data source to use. Call this method before the
     * rest of the methods in this class.
     */
    @Override
    public void setSource(Uri uri) {
        retriever.setDataSource(context, uri);;
    }
}
