/*
 * Builds, without throwing, the IllegalArgumentException that MediaStoreImpl.finishInsert throws
 * when no MediaUriHandler matches the uri.
 */
package app.media;

import android.net.Uri;

import java.util.function.Supplier;

public final class InvalidUriSupplier implements Supplier {
    public final Uri uri;

    public InvalidUriSupplier(Uri uri) {
        this.uri = uri;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new IllegalArgumentException("Invalid uri=" + this.uri);
    }
}
