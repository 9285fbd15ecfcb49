/*
 * Base for extractions that write into a fresh media-store video entry. extract creates a pending
 * VIDEO entry with a generated name, lets the subclass fill it through extractTo, and then returns
 * the Uri that finishInsertOrThrow gives back for that entry.
 */
package app.media.editor.video.task;

import android.net.Uri;

import app.media.InsertMediaRequest;
import app.media.MediaStore;
import app.util.CollectionUtils;

import com.tools.screenshot.model.MediaType;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VideoExtractor implements ExtractSource {

    public final MediaStore mediaStore;
    /**
     * True only while extract is running; the finally block resets it even when creating, filling
     * or finishing the entry throws.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public VideoExtractor(MediaStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    @Override
    public Uri extract(Uri sourceUri) throws IOException {
        inProgress.set(true);
        try {
            InsertMediaRequest.Builder builder = new InsertMediaRequest.Builder();
            builder.pending = true;
            builder.mediaType = MediaType.VIDEO;
            builder.name = CollectionUtils.generateName();
            // The entry must exist before extractTo runs, because subclasses write straight into
            // this destination Uri.
            Uri uri = mediaStore.createUriOrThrow(builder.build());
            extractTo(sourceUri, uri);
            return mediaStore.finishInsertOrThrow(MediaType.VIDEO, uri);
        } finally {
            inProgress.set(false);
        }
    }

    public abstract void extractTo(Uri source, Uri destination) throws IOException;
}
