/*
 * The app's media in the media store: a new entry for a capture (pending until it is written),
 * publishing it once written, and deleting media.
 */
package app.media;

import android.net.Uri;

import java.util.Collection;

import com.tools.screenshot.model.MediaType;

public interface MediaRepository {

    Uri insert(InsertMediaRequest request);

    Uri publish(MediaType mediaType, Uri uri);

    Collection<Uri> delete(DeleteMediaRequest request);
}
