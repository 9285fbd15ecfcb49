/*
 * Media in the media store under scoped storage (Android Q and later): an entry is made in the
 * request's relative folder, pending while it is written.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collection;

import com.tools.screenshot.model.MediaType;

public class ScopedMediaRepository implements MediaRepository {

    public final Context context;
    public final app.media.MediaStore mediaStore;

    public ScopedMediaRepository(Context context, app.media.MediaStore mediaStore) {
        this.context = context;
        this.mediaStore = mediaStore;
    }

    @Override
    public Uri insert(InsertMediaRequest request) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, request.name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, request.mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, request.relativePath);
        values.put(MediaStore.MediaColumns.IS_PENDING, request.pending ? 1 : 0);
        Uri uri = context.getContentResolver().insert(request.mediaType.getExternalContentUri(), values);
        if (uri == null) {
            throw (RuntimeException) new InsertFailedSupplier(request).get();
        }
        return uri;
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
