/*
 * Shared helpers that MediaStore implementations can delegate to. They turn empty Optionals into
 * exceptions and pick the first query result.
 */
package app.media;

import android.net.Uri;

import app.media.query.MediaQuery;

import com.tools.screenshot.model.MediaType;

import java.util.Optional;

import java.util.List;

public final class MediaStoreDefaults {

    public static Uri finishInsertOrThrow(MediaStore ms, MediaType mediaType, Uri uri) {
        return (Uri) ms.finishInsert(mediaType, uri)
                .orElseThrow(new ClearPendingFailedSupplier(mediaType, uri));
    }

    public static Optional findFirstMedia(MediaStore ms, MediaQuery query) {
        List<Media> list = ms.queryMedia(query);
        // An empty result list gives an empty Optional. Otherwise the element at index 0 is
        // returned, so any ordering comes from the query.
        return Optional.ofNullable(list.isEmpty() ? null : list.get(0));
    }

    public static Uri createUriOrThrow(MediaStore mediaStore,
                                InsertMediaRequest req) {
        return (Uri) mediaStore.createUri(req).orElseThrow(new InsertFailedSupplier(req));
    }
}
