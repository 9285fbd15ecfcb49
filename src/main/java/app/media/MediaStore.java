/*
 * Contract for creating, querying and deleting media. Each Optional-returning method has an
 * OrThrow variant. Only deleteAll takes a batch, and it returns just the uris that were actually
 * deleted.
 */
package app.media;

import android.net.Uri;

import app.media.query.MediaQuery;

import com.tools.screenshot.model.MediaType;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

public interface MediaStore {

    Optional<Uri> createUri(InsertMediaRequest req);

    Uri createUriOrThrow(InsertMediaRequest req);

    Optional<Media> findMedia(MediaQuery query);

    Optional<Uri> finishInsert(MediaType mediaType, Uri uri);

    Collection<Uri> deleteAll(DeleteMediaRequest req);

    Uri finishInsertOrThrow(MediaType mediaType, Uri uri);

    List<Media> queryMedia(MediaQuery query);

}
