/*
 * Runs one trim job on the view model's VideoTrimmer and turns the outcome into a UI state. A
 * trimmed Uri becomes a ShareVideoState, and a VideoEditException becomes MinDurationErrorState.
 * TrimVideoClickListener builds it after adding the Uri to inProgressUris.
 */
package editor.video.trim.ui;

import android.net.Uri;

import app.lifecycle2.Observer;
import app.video.edit.VideoEditException;

import com.tools.screenshot.media.editor.video.trim.TrimVideoViewModel;

import java.util.concurrent.Callable;

public final class TrimVideoCallable implements Callable {
    public final TrimVideoViewModel viewModel;
    public final Uri uri;
    public final long startMs;
    public final long endMs;
    public final boolean stripAudio;

    @Override
    public final Object call() {
        TrimVideoViewModel viewModel = this.viewModel;
        Uri uri = this.uri;
        long startMs = this.startMs;
        long endMs = this.endMs;
        boolean stripAudio = this.stripAudio;
        Observer state;
        try {
            Uri trimmedUri = viewModel.repository.trimVideo(uri, startMs, endMs, stripAudio);
            state = new ShareVideoState(trimmedUri);
        } catch (VideoEditException e) {
            state = MinDurationErrorState.INSTANCE;
        } finally {
            // Runs on success and on every failure, so inProgressUris never keeps this Uri once
            // the attempt ends.
            viewModel.inProgressUris.remove(uri);
        }
        return state;
    }

    public TrimVideoCallable(TrimVideoViewModel viewModel, Uri uri, long startMs, long endMs, boolean stripAudio) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.stripAudio = stripAudio;
    }
}
