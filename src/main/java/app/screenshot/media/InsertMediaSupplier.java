/*
 * Second attempt of a media insert: asks the inserter's MediaStore for a Uri using the fallback
 * request, and throws the exception built by InsertFailureSupplier if that Optional is empty too.
 */
package app.screenshot.media;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Supplier;

public final class InsertMediaSupplier implements Supplier<Uri> {
    public final MediaInserter inserter;
    public final RetryInsertMediaRequest request;

    public InsertMediaSupplier(MediaInserter mediaInserter, RetryInsertMediaRequest retryInsertMediaRequest) {
        this.inserter = mediaInserter;
        this.request = retryInsertMediaRequest;
    }

    /**
     * Called lazily through orElseGet in MediaInserter, so it runs only when the primary request
     * produced no Uri.
     */
    @Override
    public final Uri get() {
        MediaInserter mediaInserter = this.inserter;
        RetryInsertMediaRequest retryInsertMediaRequest = this.request;
        Optional<Uri> uri = mediaInserter.mediaStore.createUri(retryInsertMediaRequest.fallbackInsertMediaRequest);
        InsertFailureSupplier insertFailureSupplier = new InsertFailureSupplier(retryInsertMediaRequest);
        return uri.orElseThrow(insertFailureSupplier);
    }
}
