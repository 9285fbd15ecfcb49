/*
 * What a media uri's scheme needs: a media-store entry (content) is published by clearing its
 * pending flag and deleted through the resolver; a file (before scoped storage) is published by
 * entering it into the media store and deleted from the disk.
 */
package app.media;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.Optional;

import com.tools.screenshot.model.MediaType;

public enum MediaUriHandler {
    CONTENT("content") {
        @Override
        public Optional<Uri> finishInsert(MediaType mediaType, Uri uri, MediaProvider provider, app.media.MediaStore store) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                if (provider.source.update(uri, values, null, null) < 1) {
                    return Optional.empty();
                }
            }
            return Optional.of(uri);
        }

        @Override
        public boolean delete(Uri uri, app.media.MediaStore store, MediaProvider provider) {
            return provider.source.delete(uri, null, null) > 0;
        }
    },
    FILE("file") {
        @Override
        public Optional<Uri> finishInsert(MediaType mediaType, Uri uri, MediaProvider provider, app.media.MediaStore store) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, uri.getPath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, uri.getLastPathSegment());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mediaType.getMimeType());
            return Optional.ofNullable(provider.source.insert(mediaType.getExternalContentUri(), values));
        }

        @Override
        public boolean delete(Uri uri, app.media.MediaStore store, MediaProvider provider) {
            return new File(uri.getPath()).delete();
        }
    };

    public final String scheme;

    MediaUriHandler(String scheme) {
        this.scheme = scheme;
    }

    public static Optional<MediaUriHandler> forUri(Uri uri) {
        for (MediaUriHandler handler : values()) {
            if (handler.scheme.equals(uri.getScheme())) {
                return Optional.of(handler);
            }
        }
        return Optional.empty();
    }

    /** Publishes the media at uri, answering its media-store uri. */
    public abstract Optional<Uri> finishInsert(MediaType mediaType, Uri uri, MediaProvider provider, app.media.MediaStore store);

    public abstract boolean delete(Uri uri, app.media.MediaStore store, MediaProvider provider);
}
