/*
 * Seeks a VideoView to a position that is fixed at construction.
 */
package app.player.binding;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekToPositionConsumer implements Consumer {
    public final long seekPosition;

    public SeekToPositionConsumer(long position) {
        this.seekPosition = position;
    }

    @Override
    public final void accept(Object videoView) {
        VideoView view = (VideoView) videoView;
        // The long is narrowed to int, so a position beyond Integer.MAX_VALUE wraps around instead
        // of being clamped.
        view.seekTo((int) this.seekPosition);
    }
}
