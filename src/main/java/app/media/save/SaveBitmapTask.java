/*
 * Saves a bitmap as a JPEG: makes its media entry, writes the image and publishes it, answering
 * its uri. An entry that could not be written is deleted again.
 */
package app.media.save;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import app.media.DeleteMediaRequest;
import app.media.MediaRepository;
import com.tools.screenshot.model.MediaType;

public class SaveBitmapTask {

    public final ContentResolver storage;
    public final MediaRepository repository;
    public final Bitmap bitmap;
    public final InsertMediaAction insertAction;

    public SaveBitmapTask(ContentResolver storage, MediaRepository repository, Bitmap bitmap, InsertMediaAction insertAction) {
        this.storage = storage;
        this.repository = repository;
        this.bitmap = bitmap;
        this.insertAction = insertAction;
    }

    public Uri execute() {
        Uri uri = insertAction.insert();
        try (OutputStream stream = storage.openOutputStream(uri)) {
            if (stream == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                throw new IOException("Could not write the image to " + uri);
            }
        } catch (IOException | RuntimeException e) {
            repository.delete(new DeleteMediaRequest(uri));
            throw new IllegalStateException(e);
        }
        return repository.publish(MediaType.IMAGE, uri);
    }
}
