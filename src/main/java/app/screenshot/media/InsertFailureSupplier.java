/*
 * Builds, but does not throw, the RuntimeException used when both inserts fail; its message is
 * "Failed to insert media=" followed by the request's toString, which names both attempts.
 */
package app.screenshot.media;

import java.util.function.Supplier;

public final class InsertFailureSupplier implements Supplier<RuntimeException> {
    public final RetryInsertMediaRequest request;

    public InsertFailureSupplier(RetryInsertMediaRequest retryInsertMediaRequest) {
        this.request = retryInsertMediaRequest;
    }

    @Override
    public final RuntimeException get() {
        RetryInsertMediaRequest retryInsertMediaRequest = this.request;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Failed to insert media=");
        stringBuilder.append((Object) retryInsertMediaRequest);
        return new RuntimeException(stringBuilder.toString());
    }
}
