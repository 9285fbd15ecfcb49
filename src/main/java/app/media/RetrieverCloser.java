/*
 * Consumer that closes a MediaMetadataRetriever once it is no longer needed.
 */
package app.media;

import timber.log.Timber;
import android.media.MediaMetadataRetriever;

import java.util.function.Consumer;

public final class RetrieverCloser implements Consumer {
    public static final RetrieverCloser INSTANCE = new RetrieverCloser();

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) obj;
        // close runs only when c.e0.f_2.z() is true. Any exception it throws goes to l.a.a.d.e
        // instead of propagating.
        if (app.util.AppUtils.isAtLeastQ()) {
            try {
                mediaMetadataRetriever.close();
            } catch (Exception e) {
                Timber.e(e);
            }
        } else {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
