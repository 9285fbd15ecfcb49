/*
 * A shared stateless consumer that moves a VideoView to position 1.
 */
package app.player.binding;

import android.widget.VideoView;

import java.util.function.Consumer;

public final class SeekToStartConsumer implements Consumer {
    public static final SeekToStartConsumer instance = new SeekToStartConsumer();

    @Override
    public final void accept(Object videoView) {
        VideoView view = (VideoView) videoView;
        // VideoView.seekTo takes milliseconds, so the target is 1 ms.
        view.seekTo(1);
    }
}
