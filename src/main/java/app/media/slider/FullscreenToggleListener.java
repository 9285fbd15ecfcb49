/*
 * Flips the host activity between fullscreen and normal mode whenever a child view of a slider
 * item is clicked. The view, position and item that were clicked make no difference.
 */
package app.media.slider;

import timber.log.Timber;
import android.view.View;

import app.recycler.listener.ChildClickListener;
import app.recycler.listener.Item;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class FullscreenToggleListener implements ChildClickListener {
    public final MediaSliderFragment fragment;

    public FullscreenToggleListener(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int position, Item item) {
        // A throwable from either call is caught and handed to l.a.a.d.e, so the click handler
        // never throws.
        try {
            FullscreenActivity activity = fragment.getFullscreenActivity();
            activity.setFullscreen(!activity.isFullscreen());
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }
}
