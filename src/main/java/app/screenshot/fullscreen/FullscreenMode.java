/*
 * How a fullscreen activity hides the system bars: LEAN_BACK brings them back on any touch,
 * IMMERSIVE only when the user swipes from an edge.
 */
package app.screenshot.fullscreen;

import android.view.View;

public enum FullscreenMode {
    LEAN_BACK(0),
    IMMERSIVE(View.SYSTEM_UI_FLAG_IMMERSIVE);

    public final int flags;

    FullscreenMode(int flags) {
        this.flags = flags;
    }

    /** Adds this mode's flags to the given system UI visibility. */
    public int apply(int systemUiVisibility) {
        return systemUiVisibility | flags;
    }
}
