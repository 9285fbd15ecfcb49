/*
 * Lazily builds the RuntimeException that createUriOrThrow throws when createUri is empty. The
 * message includes the request's toString.
 */
package app.media;

import java.util.function.Supplier;

public final class InsertFailedSupplier implements Supplier {
    public final InsertMediaRequest request;

    public InsertFailedSupplier(InsertMediaRequest insertMediaRequest) {
        this.request = insertMediaRequest;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        return new RuntimeException(String.format("Insert failed for request=%s", this.request));
    }
}
