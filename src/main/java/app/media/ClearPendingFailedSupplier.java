/*
 * Lazily builds a RuntimeException naming the media type and uri.
 * MediaStoreDefaults.finishInsertOrThrow throws it when finishInsert returns an empty Optional.
 */
package app.media;

import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import java.util.function.Supplier;

public final class ClearPendingFailedSupplier implements Supplier {
    public final MediaType mediaType;
    public final Uri uri;

    public ClearPendingFailedSupplier(MediaType mediaType, Uri uri) {
        this.mediaType = mediaType;
        this.uri = uri;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new RuntimeException(String.format("Clearing pending status failed for mediaType=%s uri=%s", this.mediaType, this.uri));
    }
}
