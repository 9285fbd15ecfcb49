/*
 * Wraps one uri in an unmodifiable singleton list, so deleteAll always iterates exactly one
 * element.
 */
package app.media;

import android.net.Uri;

import java.util.Collection;
import java.util.Collections;

public class DeleteMediaRequest {

    public final Collection<Uri> uris;

    public DeleteMediaRequest(Uri uri) { this.uris = Collections.singletonList(uri); }

    @Override
    public String toString() {
        return "DeleteMediaRequest{" +
                "uris=" + uris +
                '}';
    }
}
