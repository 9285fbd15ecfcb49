/*
 * What exporting an edited image needs, as saving a capture does: the content resolver it is
 * written through (options) and the media store that holds it.
 */
package app.media.export;

import android.content.ContentResolver;

import app.media.MediaRepository;
import app.media.MediaStore;
import app.media.save.MediaSaver;

public class MediaExporter extends MediaSaver {

    public final ContentResolver options;
    public final MediaStore store;

    public MediaExporter(ContentResolver options, MediaStore store) {
        super(options, new MediaRepository(store));
        this.options = options;
        this.store = store;
    }
}
