/*
 * Switches an activity in and out of fullscreen by writing system UI visibility flags on the
 * window's decor view, and the current FullscreenMode adds its own flags through apply. In
 * onCreate the activity puts itself first in a listener list that fragments can join. It also
 * installs a FullscreenVisibilityListener built from itself on the decor view, so that system UI
 * changes reach it. Its own hideControls and showControls do nothing.
 */
package com.tools.screenshot.common.fullscreen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.screenshot.fullscreen.FullscreenListener;
import app.screenshot.fullscreen.FullscreenMode;
import app.screenshot.fullscreen.FullscreenVisibilityListener;

import com.tools.screenshot.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class FullscreenActivity extends BaseActivity implements FullscreenListener {

    /**
     * Shared with FullscreenFragment, which adds itself in onStart and removes itself in onStop.
     */
    public final List<FullscreenListener> listeners = new ArrayList<>();
    public FullscreenMode mode = FullscreenMode.LEAN_BACK;

    public boolean isFullscreen() {
        // Only the FULLSCREEN flag is checked, so a window whose navigation bar alone is hidden
        // reads as not fullscreen.
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    public void setMode(FullscreenMode mode) {
        this.mode = mode;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(mode.apply(decorView.getSystemUiVisibility()));
    }

    public void setFullscreen(boolean fullscreen) {
        // The layout flags are always set, so content stays laid out behind the bars when they
        // toggle. Leaving fullscreen rewrites the whole value, which clears both hide flags.
        int systemUiVisibility = mode.apply(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (fullscreen) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public void hideControls() {

    }

    @Override
    public void showControls() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeners.add(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this));
    }

    @Override
    public void onDestroy() {
        listeners.remove(this);
        super.onDestroy();
    }
}
