/*
 * Writes a processed copy of a source video into the destination entry that VideoExtractor
 * prepares. extractTo builds an EmptyVideoEdit request over the source and destination, reads the
 * source's duration with MediaMetadataRetriever, and passes the span from 0 to that duration, with
 * two boolean flags, to c.e0.f_2.h. The retriever is released in finally even when reading or
 * processing throws.
 */
package app.media.editor.video.task.mute;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.media.MediaStore;
import app.media.editor.video.task.VideoExtractor;
import app.video.edit.VideoEditRequest;
import app.video.edit.VideoSource;
import app.video.noop.EmptyVideoEdit;
import app.video.noop.MuxerContext;

import com.google.common.base.Preconditions;

import java.io.IOException;

public class MuteVideoExtractor extends VideoExtractor implements MuteExtractor {

    public final MuxerContext videoSource;
    public final Context context;

    public MuteVideoExtractor(MediaStore mediaStore, MuxerContext videoSource, Context context) {
        super(mediaStore);
        this.videoSource = videoSource;
        this.context = context;
    }

    @Override
    public void extractTo(Uri source, Uri destination) throws IOException {
        VideoEditRequest.Builder builder = new EmptyVideoEdit.EmptyBuilder();
        builder.video = new VideoSource(source);
        VideoEditRequest videoEditRequest =
                (EmptyVideoEdit) ((EmptyVideoEdit.EmptyBuilder) builder.setOutput(context, destination)).build();
        // Reads the duration so that the whole video range is processed.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            VideoSource video = videoEditRequest.video;
            // Metadata is read through videoSource.context, not through this class's context
            // field.
            retriever.setDataSource(videoSource.context, video.uri);
            String duration = retriever.extractMetadata(9);
            Preconditions.checkArgument(duration != null, "Failed to fetch duration for video=%s", videoEditRequest.video);
            // The duration is a millisecond string, e.g. "12500" for 12.5 s, which gives a span of
            // 0 to 12500. Non-numeric text makes parseLong throw NumberFormatException, which
            // leaves extractTo after release runs.
            long durationMs = Long.parseLong(duration);
            app.util.AppUtils.trimVideo(videoSource.context, videoEditRequest.video, videoEditRequest.saveDestination, 0L, durationMs,
                    false, true);
        } finally {
            retriever.release();
        }
    }
}
