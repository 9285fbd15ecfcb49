/*
 * What saving a capture needs: the content resolver it is written through and the media
 * repository that holds it.
 */
package app.media.save;

import android.content.ContentResolver;

import app.media.MediaRepository;

public class MediaSaver {

    public final ContentResolver storage;
    public final MediaRepository repository;

    public MediaSaver(ContentResolver storage, MediaRepository repository) {
        this.storage = storage;
        this.repository = repository;
    }
}
