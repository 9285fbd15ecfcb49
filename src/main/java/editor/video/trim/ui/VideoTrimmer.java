/*
 * Trims a video into a new media entry. It generates a file name, builds a video
 * InsertMediaRequest, and runs InsertMediaTask to get an output Uri. It then builds a
 * VideoTrimRequest, runs the VideoEditor, and commits the entry through MediaStore.
 * TrimTaskSupplier and DeleteTempVideoCallable read this object's mediaRepository and storage
 * fields. On failure, the output entry is handed to DeleteTempVideoCallable and the error is
 * rethrown.
 */
package editor.video.trim.ui;

import android.content.Context;
import android.net.Uri;

import app.util.CollectionUtils;
import app.folder.MediaPathResolver;
import app.media.InsertMediaRequest;
import app.media.MediaStore;
import app.media.save.InsertMediaAction;
import app.media.save.MediaSaver;
import app.video.edit.VideoEditException;
import app.video.edit.VideoEditRequest;
import app.video.edit.Trimmer;
import app.video.edit.VideoSource;
import app.video.edit.VideoTrimRequest;

import com.tools.screenshot.model.MediaType;

public class VideoTrimmer {
    public final Trimmer editor;
    public final Context context;
    public final MediaStore storage;
    public final MediaPathResolver mediaRepository;
    public final MediaSaver muxerFactory;

    public VideoTrimmer(Trimmer editor, Context context, MediaStore storage, MediaPathResolver mediaRepository, MediaSaver muxerFactory) {
        this.editor = editor;
        this.context = context;
        this.storage = storage;
        this.mediaRepository = mediaRepository;
        this.muxerFactory = muxerFactory;
    }

    public Uri trimVideo(Uri uri, long startMs, long endMs, boolean stripAudio) throws VideoEditException {
        String fileName = CollectionUtils.generateName();
        MediaPathResolver mediaRepository = this.mediaRepository;
        MediaType type = MediaType.VIDEO;
        InsertMediaRequest request = mediaRepository.buildOptions(type, fileName, true).build();
        TrimTaskSupplier supplier = new TrimTaskSupplier(this, request);
        MediaSaver muxerFactory = this.muxerFactory;
        // The output entry exists before editing starts, so every later failure has to delete it,
        // and both catch blocks do.
        Uri outputUri = (Uri) new InsertMediaAction(request, muxerFactory.repository, supplier).insert();
        try {
            configureEditor(uri, startMs, endMs, stripAudio, outputUri);
            // The entry is committed only after editor.edit returns without throwing, and the
            // returned Uri is what the share step receives.
            return storage.finishInsertOrThrow(type, outputUri);
        } catch (VideoEditException e) {
            // Remove the partially written output in the background
            app.tasks.Task.callBackground(new DeleteTempVideoCallable(this, outputUri));
            // Rethrown unchanged so that TrimVideoCallable can turn it into the minimum-duration
            // message.
            throw e;
        } catch (Exception e) {
            app.tasks.Task.callBackground(new DeleteTempVideoCallable(this, outputUri));
            // Any other failure is wrapped in a RuntimeException, which TrimVideoCallable does not
            // catch.
            throw new RuntimeException("mediaMuxerVideoEditor.trimVideo failed!", e);
        }
    }

    /**
     * Builds the trim request from the source Uri, the output Uri bound with the context, the
     * start and end in milliseconds and the stripAudio flag, then passes it to editor.edit.
     */
    public final void configureEditor(Uri uri, long startMs, long endMs, boolean stripAudio, Uri outputUri) throws VideoEditException {
        VideoEditRequest.Builder builder = new VideoTrimRequest.Builder();
        builder.video = new VideoSource(uri);
        // setOutput's result is cast back to VideoTrimRequest.Builder so the trim-specific fields
        // can be set.
        VideoTrimRequest.Builder trimBuilder = (VideoTrimRequest.Builder) builder.setOutput(context, outputUri);
        trimBuilder.startMs = startMs;
        trimBuilder.endMs = endMs;
        trimBuilder.stripAudio = stripAudio;
        VideoTrimRequest request = (VideoTrimRequest) trimBuilder.build();
        editor.trim(request);
    }
}
