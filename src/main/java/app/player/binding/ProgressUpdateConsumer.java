/*
 * Pushes a VideoView's playback position to the presenter's controls and stops playback once the
 * presenter's duration is reached. It works through the ProgressUpdater's outer presenter and
 * reads that presenter's controls and duration fields.
 */
package app.player.binding;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

import java.util.Objects;

public final class ProgressUpdateConsumer implements Consumer {
    public final VideoViewPresenter.ProgressUpdater presenterRef;

    public ProgressUpdateConsumer(VideoViewPresenter.ProgressUpdater progressUpdater) {
        this.presenterRef = progressUpdater;
    }

    // Reports the playback position and pauses once the end position is reached.
    @Override
    public final void accept(Object videoView) {
        VideoViewPresenter.ProgressUpdater progressUpdater = this.presenterRef;
        VideoView videoView2 = (VideoView) videoView;
        // Going by the code, this flag means the end was reached and playback must pause; it stays
        // false whenever the view is not playing.
        boolean shouldUpdate = false;

        if (videoView2.isPlaying()) {
            progressUpdater.outer.playerView.updateProgress(videoView2.getCurrentPosition());
            Long endPosition = progressUpdater.outer.duration;
            // A null duration sets no end limit. With a duration of 5000, position 4999 keeps
            // playing, while 5000 or more pauses.
            if (endPosition == null || videoView2.getCurrentPosition() < endPosition.longValue()) {
                shouldUpdate = false;
            } else {
                shouldUpdate = true;
            }
        }
        if (shouldUpdate) {
            progressUpdater.outer.pause2();
            // Throws NullPointerException if controls is null; this check runs only after the
            // pause.
            Objects.requireNonNull(progressUpdater.outer.playerView);
        }
    }
}
