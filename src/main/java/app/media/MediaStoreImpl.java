/*
 * MediaStore that builds file URIs for new media and sends deletions to the MediaUriHandler that
 * matches each uri. Queries run against provider.source. The OrThrow and find variants either go
 * through MediaStoreDefaults or turn empty Optionals into exceptions.
 */
package app.media;

import timber.log.Timber;
import android.content.Context;
import android.net.Uri;

import app.media.query.MediaQuery;

import com.tools.screenshot.model.MediaType;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MediaStoreImpl implements MediaStore {

    public final Context context;
    public final MediaProvider provider;

    public MediaStoreImpl(Context context, MediaProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Optional<Uri> createUri(InsertMediaRequest req) {
        // Under scoped storage (Android Q on) a file path cannot be written: the entry is made in
        // the media store, in the request's relative folder, pending while it is written.
        if (app.util.AppUtils.isAtLeastQ()) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, req.name);
            values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, req.mimeType);
            values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, req.relativePath);
            values.put(android.provider.MediaStore.MediaColumns.IS_PENDING, req.pending ? 1 : 0);
            return Optional.ofNullable(provider.source.insert(req.mediaType.getExternalContentUri(), values));
        }
        // An explicit path wins. Without one, ExternalStorageDirSupplier picks the public
        // directory for the media type.
        File parentDir = (File) Optional.ofNullable(req.path)
                .map(File::new)
                .orElseGet(new ExternalStorageDirSupplier(req));

        // A directory that cannot be created is only passed to l.a.a.d.d. The uri is still built,
        // so a later write may fail instead.
        if (!parentDir.exists() && !parentDir.mkdirs()) Timber.e("Could not create directory=%s", parentDir);

        File mediaFile = new File(parentDir, req.name);

        Uri mediaUri = Uri.fromFile(mediaFile);
        Timber.v("req=%s uri=%s", req, mediaUri);

        // Always present, so createUriOrThrow never throws InsertFailedSupplier's exception for
        // this implementation.
        return Optional.of(mediaUri);
    }

    @Override
    public Optional<Uri> finishInsert(MediaType mediaType, Uri uri) {
         // A uri with no matching handler throws IllegalArgumentException. deleteAll, by contrast,
         // skips such a uri.
         return ((MediaUriHandler) MediaUriHandler.forUri(uri).orElseThrow(new InvalidUriSupplier(uri)))
                .finishInsert(mediaType, uri, provider, this);
    }

    @Override
    public Collection<Uri> deleteAll(DeleteMediaRequest req) {
        List<Uri> deletedUris = new ArrayList<>();
        for (Uri uri : req.uris) {
            // A uri with no handler is skipped silently. A uri is added only when its handler
            // reports success.
            MediaUriHandler.forUri(uri).ifPresent(new UriCollector(this, uri, deletedUris));
        }
        return deletedUris;
    }

    @Override
    public Uri finishInsertOrThrow(MediaType mediaType, Uri uri) {
        return (Uri) finishInsert(mediaType, uri).orElseThrow(new InsertNullSupplier(mediaType, uri));
    }

    @Override
    public List<Media> queryMedia(MediaQuery query) {
        return query.run(provider.source).list();
    }

    @Override
    public Uri createUriOrThrow(InsertMediaRequest req) {
        return MediaStoreDefaults.createUriOrThrow(this, req);
    }

    @Override
    public Optional<Media> findMedia(MediaQuery query) {
        return MediaStoreDefaults.findFirstMedia(this, query);
    }
}
