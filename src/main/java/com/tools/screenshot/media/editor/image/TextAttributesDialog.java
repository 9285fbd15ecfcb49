/*
 * Asks for a text and its colour; on OK the listener's editor gets the text over its image
 * (TextAttributesListener pairs the attributes with the editor).
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.editor.image.actions.TextAttributesListener;

/**
 * Builds a dialog with a text field above a colour picker. When the listener is a
 * TextAttributesListener, both start from its current attributes. On OK, a non-empty text and the
 * picked colour are written back into those attributes, which then add themselves to the canvas of
 * the listener's fragment. Cancel, an empty field or any other kind of listener leaves the
 * attributes and the canvas unchanged.
 */
public class TextAttributesDialog extends DialogFragment {

    /**
     * Must be set before the dialog is created; only a TextAttributesListener gets prefilled and
     * updated.
     */
    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // The layout inflates into the vertical container, so the picker added below sits under
        // the text field.
        getLayoutInflater().inflate(R.layout.dialog_edit_text, content);
        TextInputEditText input = content.findViewById(R.id.dialog_edit_text);
        ColorPickerView picker = new ColorPickerView(requireContext(), null);
        content.addView(picker);
        if (listener instanceof TextAttributesListener) {
            input.setText(((TextAttributesListener) listener).attributes.text);
            picker.setInitialColor(((TextAttributesListener) listener).attributes.color);
        }
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.text).setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty field acts like cancel, so no blank text is ever added to the
                    // canvas.
                    if (listener instanceof TextAttributesListener
                            && input.getText().length() > 0) {
                        TextAttributesListener target = (TextAttributesListener) listener;
                        target.attributes.text = input.getText().toString();
                        target.attributes.color = picker.getColor();
                        target.attributes.addTo(target.fragment.canvas);
                    }
                }).create();
    }

    /** Who the text goes to. */
    public interface Listener {
    }
}
