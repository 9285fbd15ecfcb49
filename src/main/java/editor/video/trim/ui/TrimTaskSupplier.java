/*
 * Defers choosing where the trimmed video is written. get asks the trimmer's MediaPathResolver to
 * resolve the output for the stored InsertMediaRequest, and VideoTrimmer hands this supplier to
 * InsertMediaTask.
 */
package editor.video.trim.ui;

import app.media.InsertMediaRequest;

import java.util.function.Supplier;

public final class TrimTaskSupplier implements Supplier {
    public final VideoTrimmer trimmer;
    public final InsertMediaRequest request;

    @Override
    public final Object get() {
        VideoTrimmer trimmer = this.trimmer;
        InsertMediaRequest request = this.request;
        return trimmer.mediaRepository.copyOptions(request);
    }

    public TrimTaskSupplier(VideoTrimmer trimmer, InsertMediaRequest request) {
        this.trimmer = trimmer;
        this.request = request;
    }
}
