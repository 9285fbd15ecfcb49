/*
 * MediaFilter that matches a Uri when store.deleteAll, given a request for that Uri, returns a
 * non-empty result; every check therefore calls deleteAll.
 */
package app.delete;

import android.net.Uri;

import app.media.DeleteMediaRequest;
import app.media.MediaStore;

public class MediaExistenceChecker implements MediaFilter {

    public final MediaStore store;

    public MediaExistenceChecker(MediaStore store) {
        this.store = store;
    }

    @Override
    public boolean matches(Uri uri) {
        return !store.deleteAll(new DeleteMediaRequest(uri)).isEmpty();
    }
}
