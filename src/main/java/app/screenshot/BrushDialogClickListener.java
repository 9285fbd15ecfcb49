/*
 * Handles the confirm click of the brush attributes dialog. It copies the color picker's values
 * into the dialog's BrushAttributes, pushes them to the draw screen's brush settings when a
 * listener is attached, and records a "select_content" event describing the chosen brush. The
 * button index n is not read.
 */
package app.screenshot;

import android.content.DialogInterface;

import app.recorder.tools.draw.BrushChangeListener;

import app.util.AppUtils;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.common.tracking.MediaEvent;

public final class BrushDialogClickListener implements DialogInterface.OnClickListener {
    public final BrushAttributesDialog dialog;
    public final ColorPickerView colorPicker;

    public BrushDialogClickListener(BrushAttributesDialog dialog, ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The dialog's attributes are updated first, so the event built below records the newly
        // picked color and opacity rather than the old ones.
        this.dialog.brushAttributes.setColor(this.colorPicker.getRgbColor());
        this.dialog.brushAttributes.setOpacity(this.colorPicker.getOpacity());
        BrushAttributesDialog.OnAttributesChangedListener onAttributesChangedListener = this.dialog.listener;
        // With no listener attached, the draw view keeps its old settings, but the event is still
        // sent and the dialog call below still runs.
        if (onAttributesChangedListener != null) {
            BrushAttributes brushAttributes = this.dialog.brushAttributes;
            // The cast requires the listener to be a BrushChangeListener; any other implementation
            // raises ClassCastException here.
            DrawActivity drawActivity = ((BrushChangeListener) onAttributesChangedListener).activity;
            drawActivity.drawView.brushSettings.color = brushAttributes.getColor();
            drawActivity.drawView.brushSettings.size = brushAttributes.getSize();
            drawActivity.drawView.brushSettings.opacity = brushAttributes.getOpacity();
        }

        // The event gets the name "select_content" and content_type "draw_brush", and the brush
        // values are stored as longs widened from the getters' results.
        MediaEvent event = AppUtils.newEventBuilder();
        MediaEvent selectContentEvent = event;
        selectContentEvent.name = "select_content";
        selectContentEvent.params.bundle.putString("content_type", "draw_brush");
        long color = this.dialog.brushAttributes.getColor();
        event.params.bundle.putLong("color", color);
        long size = this.dialog.brushAttributes.getSize();
        event.params.bundle.putLong("size", size);
        long opacity = this.dialog.brushAttributes.getOpacity();
        event.params.bundle.putLong("opacity", opacity);
        event.log();
        // Runs last, after the draw view has been updated and the event has been sent.
        this.dialog.dismiss();
    }
}
