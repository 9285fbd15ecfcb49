/*
 * Reacts to system UI visibility changes by telling every listener registered on the
 * FullscreenActivity to show or hide its controls.
 */
package app.screenshot.fullscreen;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullscreenActivity activity;

    public FullscreenVisibilityListener(FullscreenActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int n) {
        // The visibility flag n is ignored; the state is read from activity.isFullscreen() for
        // each listener. True leads to showControls, false to hideControls, and an empty list does
        // nothing.
        for (FullscreenListener fullscreenListener : this.activity.listeners) {
            if (this.activity.isFullscreen()) {
                fullscreenListener.showControls();
                continue;
            }
            fullscreenListener.hideControls();
        }
    }
}
