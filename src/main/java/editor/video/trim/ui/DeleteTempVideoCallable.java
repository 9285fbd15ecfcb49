/*
 * Deletes one media item through the trimmer's MediaStore and returns whatever delete returns.
 * VideoTrimmer submits it with the output Uri when a trim fails.
 */
package editor.video.trim.ui;

import android.net.Uri;

import app.media.DeleteMediaRequest;

import java.util.concurrent.Callable;

public final class DeleteTempVideoCallable implements Callable {
    public final VideoTrimmer trimmer;
    public final Uri uri;

    @Override
    public final Object call() {
        VideoTrimmer trimmer = this.trimmer;
        Uri uri = this.uri;
        return trimmer.storage.deleteAll(new DeleteMediaRequest(uri));
    }

    public DeleteTempVideoCallable(VideoTrimmer trimmer, Uri uri) {
        this.trimmer = trimmer;
        this.uri = uri;
    }
}
