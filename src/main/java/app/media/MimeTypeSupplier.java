/*
 * Default mime type source for InsertMediaRequest.Builder.build. It reads the builder's current
 * mediaType only when no mime type was set.
 */
package app.media;

import java.util.function.Supplier;

public final class MimeTypeSupplier implements Supplier {
    public final InsertMediaRequest.Builder builder;

    public MimeTypeSupplier(InsertMediaRequest.Builder builder) {
        this.builder = builder;
    }

    @Override // j$.util.function.Supplier
    public final Object get() {
        return this.builder.mediaType.getMimeType();
    }
}
