/*
 * Inserts media with MediaStore.createUri, trying the primary request first. The fallback runs
 * only if that Optional is empty, and fails with a RuntimeException if it is empty too.
 */
package app.screenshot.media;

import android.net.Uri;

import app.media.MediaStore;

public class MediaInserter {
    public final MediaStore mediaStore;

    public MediaInserter(MediaStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    public Uri insertMedia(RetryInsertMediaRequest retryInsertMediaRequest) {
        return mediaStore.createUri(retryInsertMediaRequest.insertMediaRequest).orElseGet(new InsertMediaSupplier(this, retryInsertMediaRequest));
    }
}
