/*
 * Dialog for editing a BrushAttributes held in a public field, which the caller sets before the
 * dialog is created. i2 restores the attributes from saved state when present and builds a view.
 * In it, the color picker starts at the current opacity and color, and the seek bar writes size
 * changes straight into the attributes. i2 then hands the OK click to a BrushDialogClickListener
 * along with the picker. I1 saves the attributes so that a recreated dialog reopens with the
 * edited size.
 */
package com.tools.screenshot.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.commons.widget.OnSeekBarChangeListener;
import app.screenshot.BrushDialogClickListener;

public class BrushAttributesDialog extends DialogFragment {

    public OnAttributesChangedListener listener;
    public BrushAttributes brushAttributes;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Because the seek bar writes into brushAttributes on every change, the saved copy
        // includes sizes that are not yet confirmed.
        brushAttributes.save(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On recreation the saved copy replaces whatever the field held, so edits made before the
        // change survive.
        if (savedInstanceState != null) {
            brushAttributes = BrushAttributes.fromBundle(savedInstanceState);
        }

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brush_attributes, null);
        ColorPickerView colorPicker = dialogView.findViewById(R.id.color_picker);

        colorPicker.setOpacityAndColor(brushAttributes.getOpacity(), brushAttributes.getColor());

        AppCompatSeekBar seekBar = dialogView.findViewById(R.id.acsb_stroke_width);
        seekBar.setProgress(brushAttributes.getSize());
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size takes effect immediately, while color and opacity stay in the picker, which
                // is handed to the OK listener.
                brushAttributes.setSize(progress);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(dialogView);
        builder.setPositiveButton(android.R.string.ok, new BrushDialogClickListener(BrushAttributesDialog.this, colorPicker));
        // With no listener, cancel only dismisses the dialog and leaves brushAttributes as it is.
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }

    public interface OnAttributesChangedListener {
    }

}
