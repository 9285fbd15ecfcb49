/*
 * Exports an edited image the way a capture is saved: into the entry that its callback makes,
 * written as a JPEG and published.
 */
package app.media.export;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import app.media.MediaRepository;
import app.media.MediaStore;
import app.media.save.SaveBitmapTask;

public class MediaExportTask extends SaveBitmapTask {

    public MediaExportTask(ContentResolver options, MediaStore store, Bitmap bitmap,
                           MediaExportCallback callback) {
        super(options, new MediaRepository(store), bitmap, callback);
    }
}
