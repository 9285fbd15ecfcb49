/*
 * Fallback directory supplier for MediaStoreImpl.createUri when the request has no path. It
 * returns the shared external storage directory named by the request's media type.
 */
package app.media;

import android.os.Environment;

import java.util.function.Supplier;

public final class ExternalStorageDirSupplier implements Supplier {
    public final InsertMediaRequest request;

    public ExternalStorageDirSupplier(InsertMediaRequest insertMediaRequest) {
        this.request = insertMediaRequest;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        return Environment.getExternalStoragePublicDirectory(this.request.mediaType.getExternalStoragePublicDirectory());
    }
}
