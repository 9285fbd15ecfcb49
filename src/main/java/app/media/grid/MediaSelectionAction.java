/*
 * Contract for an action applied to a CapturedMediaFragment.
 */
package app.media.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public interface MediaSelectionAction {

    void applyTo(CapturedMediaFragment fragment);
}
