/*
 * Consumer used by MediaStoreImpl.deleteAll for a single uri. It receives the MediaUriHandler
 * matched for that uri, asks it to delete, and records the uri in the shared result collection.
 */
package app.media;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.Collection;

public final class UriCollector implements Consumer {
    public final MediaStoreImpl mediaStore;
    public final Uri uri;
    public final Collection uris;

    public UriCollector(MediaStoreImpl mediaStoreImpl, Uri uri, Collection collection) {
        this.mediaStore = mediaStoreImpl;
        this.uri = uri;
        this.uris = collection;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        MediaStoreImpl mediaStoreImpl = this.mediaStore;
        Uri uri = this.uri;
        Collection collection = this.uris;
        // The uri is added only when delete returns true, so the collection ends up listing only
        // successful deletions.
        if (((MediaUriHandler) obj).delete(uri, mediaStoreImpl, mediaStoreImpl.provider)) {
            collection.add(uri);
        }
    }
}
