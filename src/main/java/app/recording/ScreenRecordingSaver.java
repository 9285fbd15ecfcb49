/*
 * Acts on the end of a recording's output and on fatal recording errors. On a state change it
 * closes the target, passes its Uri to mediaStore.finishInsert for VIDEO, and posts the saved-video
 * notification for any Uri that call yields. On a fatal error it runs the error-message task and
 * hands the current recording's Uri, if there is one, to the MediaFilter.
 */
package app.recording;

import android.content.Context;

import com.tools.screenshot.model.MediaType;
import app.delete.MediaFilter;
import app.media.MediaStore;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecordingListener;
import app.task.Task;

import java.util.Optional;

public class ScreenRecordingSaver implements RecordingListener {

    /**
     * Set by ScreenRecorderController.onStarted, and read by SavedMediaNotifier and onFatalError.
     */
    public ScreenRecording recording;

    public final MediaStore mediaStore;
    public final Context context;
    public final MediaFilter preferences;

    public ScreenRecordingSaver(MediaStore mediaStore, Context context, MediaFilter preferences) {
        this.mediaStore = mediaStore;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void onStateChanged(OutputTarget recording) {
        recording.close();
        mediaStore.finishInsert(MediaType.VIDEO, recording.getUri()).ifPresent(new SavedMediaNotifier(this));
    }

    @Override
    public void onFatalError(Throwable t) {
        Task.fromOptionalCallable(new RecordingErrorMessageTask(this));
        // A missing recording or a null uri skips the MediaFilter call.
        Optional.ofNullable(recording)
                .map(RecordingUriFunction.instance)
                .ifPresent(new MediaUriConsumer(this));
    }
}
