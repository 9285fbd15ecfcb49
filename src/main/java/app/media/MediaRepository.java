/*
 * The app's media in the media store: a new entry for a capture (pending until it is written),
 * publishing it once written, and deleting media.
 */
package app.media;

import android.net.Uri;

import java.util.Collection;

import com.tools.screenshot.model.MediaType;

public class MediaRepository {

    public final MediaStore mediaStore;

    public MediaRepository(MediaStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    public Uri insert(InsertMediaRequest request) {
        return mediaStore.createUriOrThrow(request);
    }

    public Uri publish(MediaType mediaType, Uri uri) {
        return mediaStore.finishInsertOrThrow(mediaType, uri);
    }

    public Collection<Uri> delete(DeleteMediaRequest request) {
        return mediaStore.deleteAll(request);
    }
}
