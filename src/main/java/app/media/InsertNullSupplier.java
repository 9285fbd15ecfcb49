/*
 * Lazily builds the RuntimeException that MediaStoreImpl.finishInsertOrThrow throws when
 * finishInsert comes back empty.
 */
package app.media;

import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import java.util.function.Supplier;

public final class InsertNullSupplier implements Supplier {
    public final MediaType mediaType;
    public final Uri uri;

    public InsertNullSupplier(MediaType mediaType, Uri uri) {
        this.mediaType = mediaType;
        this.uri = uri;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        MediaType mediaType = this.mediaType;
        Uri uri = this.uri;
        // getExternalContentUri runs only when the supplier is called, that is, only on the empty
        // path, and it puts the table, media type and uri into the message.
        return new RuntimeException(String.format("context.getContentResolver().insert returned null for table=%s " +
                "mediaType=%s mediaUri=%s", mediaType.getExternalContentUri(), mediaType, uri));
    }
}
