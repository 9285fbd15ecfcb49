/*
 * Makes the entry an edited image is exported to; when the request's folder cannot take it, the
 * supplied fallback request is tried.
 */
package app.media.export;

import java.util.function.Supplier;

import app.media.InsertMediaRequest;
import app.media.MediaRepository;
import app.media.MediaStore;
import app.media.save.InsertMediaAction;

public class MediaExportCallback extends InsertMediaAction {

    public MediaExportCallback(InsertMediaRequest request, MediaStore store,
                               Supplier<InsertMediaRequest> fallback) {
        super(request, new MediaRepository(store), fallback);
    }
}
