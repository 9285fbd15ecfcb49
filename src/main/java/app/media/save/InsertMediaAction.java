/*
 * Makes the media entry a capture is saved to; when the request's folder cannot take it, the
 * fallback request (the default folder) is tried.
 */
package app.media.save;

import android.net.Uri;

import java.util.function.Supplier;

import app.media.InsertMediaRequest;
import app.media.MediaRepository;
import timber.log.Timber;

public class InsertMediaAction {

    public final InsertMediaRequest request;
    public final MediaRepository repository;
    public final Supplier<InsertMediaRequest> fallback;

    public InsertMediaAction(InsertMediaRequest request, MediaRepository repository, Supplier<InsertMediaRequest> fallback) {
        this.request = request;
        this.repository = repository;
        this.fallback = fallback;
    }

    public Uri insert() {
        try {
            return repository.insert(request);
        } catch (RuntimeException e) {
            Timber.w(e, "insert failed for %s", request);
            return repository.insert(fallback.get());
        }
    }
}
