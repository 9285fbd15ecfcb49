/*
 * Ties the brush attributes dialog to the draw screen whose brush it changes.
 */
package app.recorder.tools.draw;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

public class BrushChangeListener implements BrushAttributesDialog.OnAttributesChangedListener {

    public final DrawActivity activity;

    public BrushChangeListener(DrawActivity activity) {
        this.activity = activity;
    }
}
