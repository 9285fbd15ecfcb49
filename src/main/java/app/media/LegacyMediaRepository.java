/*
 * Media before scoped storage: a capture is written to a file in the request's folder and entered
 * into the media store once written.
 */
package app.media;

import android.net.Uri;

import java.util.Collection;

import com.tools.screenshot.model.MediaType;

public class LegacyMediaRepository implements MediaRepository {

    public final app.media.MediaStore mediaStore;

    public LegacyMediaRepository(app.media.MediaStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    @Override
    public Uri insert(InsertMediaRequest request) {
        return mediaStore.createUriOrThrow(request);
    }

    @Override
    public Uri publish(MediaType mediaType, Uri uri) {
        return mediaStore.deleteMediaOrThrow(mediaType, uri);
    }

    @Override
    public Collection<Uri> delete(DeleteMediaRequest request) {
        return mediaStore.deleteAll(request);
    }
}
