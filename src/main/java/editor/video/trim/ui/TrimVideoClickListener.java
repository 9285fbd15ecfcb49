/*
 * Starts a trim when the trim button is tapped. It pauses playback, and if the fragment reports a
 * valid range, it reads the slider's start and end and the mute toggle. It then marks the Uri as
 * in progress, shows LoadingState, and submits a TrimVideoCallable. The callable's result goes
 * through TrimResultMapper and StateUpdateContinuation into the view model's uiState. A
 * "trim_video" event is logged on every tap.
 */
package editor.video.trim.ui;

import android.net.Uri;
import android.view.View;

import app.common.tracking.MediaEvent;
import app.lifecycle2.Observer;
import app.lifecycle2.StateUpdateContinuation;
import app.util.AppUtils;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel;

import java.util.concurrent.Executor;

public final class TrimVideoClickListener implements View.OnClickListener {
    public final TrimVideoFragment fragment;

    @Override
    public final void onClick(View view) {
        TrimVideoFragment fragment = this.fragment;
        fragment.videoViewPresenter.pause2();
        if (fragment.hasValidRange()) {
            TrimVideoViewModel viewModel = fragment.viewModel;
            Uri uri = fragment.getMediaUri();
            // Slider values are float milliseconds, and longValue truncates them, so 1500.9f
            // becomes 1500.
            long startMs = ((Float) fragment.getBinding().rangeSlider.getValues().get(0)).longValue();
            long endMs = ((Float) fragment.getBinding().rangeSlider.getValues().get(1)).longValue();
            boolean checked = fragment.getBinding().enabledCheckBox.isChecked();
            // Added before the task is created. TrimVideoCallable removes the Uri in a finally
            // block, so the entry is cleared whether the trim succeeds or fails.
            viewModel.inProgressUris.add(uri);
            Observer loading = LoadingState.INSTANCE;
            // LoadingState hides the content and shows the progress view until a result state
            // replaces it.
            viewModel.observerLiveData.setValue(loading);
            // Trim in the background, map failures to an error state, then publish the state
            app.tasks.Task task = app.tasks.Task.callBackground(new TrimVideoCallable(viewModel, uri, startMs, endMs, checked));
            TrimResultMapper mapper = TrimResultMapper.INSTANCE;
            Executor executor = app.tasks.Task.executorService;
            task.continueWith(mapper, executor, null).continueWith(new StateUpdateContinuation(viewModel), executor, null);
        }
        MediaEvent event = AppUtils.newEventBuilder();
        event.name = "trim_video";
        // mute_video records the toggle as read at tap time, the same value that was passed to the
        // trim.
        boolean checked = fragment.getBinding().enabledCheckBox.isChecked();
        event.params.bundle.putBoolean("mute_video", checked);
        event.log();
    }

    public TrimVideoClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }
}
