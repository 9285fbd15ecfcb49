/*
 * Base lifecycle observer holding the PlayerControls view. Stopping calls pause2, which shows the
 * controls, and destroying drops the view reference.
 */
package com.tools.screenshot.media.player;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.player.binding.PlayerControls;

public abstract class VideoPlayerPresenter implements ExtendedLifecycleObserver {

    public PlayerControls playerView;

    /**
     * Subclasses override this to pause playback first and then call it. playerView must be
     * non-null here.
     */
    public void pause2() {
        playerView.showPlayIcon();
    }

    @Override
    public void onDestroy() {
        playerView = null;
    }

    @Override
    public void onStop() {
        pause2();
    }
}
