/*
 * Opens a colour picker dialog for a text watermark preference. A ColorPickerView is inflated,
 * seeded with the stored colour, and placed in an i_2.a dialog with OK and cancel buttons. OK
 * hands the picker to ColorSaveClickListener, which writes the chosen colour back. Cancel is given
 * a null listener, so it stores nothing.
 */
package app.watermark.text.settings;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

public final class TextColorPickerClickListener implements Preference.OnPreferenceClickListener {
    public final TextWatermarkSettingsFragment fragment;

    public TextColorPickerClickListener(TextWatermarkSettingsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        TextWatermarkSettingsFragment fragment2 = this.fragment;
        Objects.requireNonNull(fragment2);
        // The view is inflated with a null parent, so it has no layout params until the dialog
        // attaches it.
        ColorPickerView colorPickerView = (ColorPickerView) LayoutInflater.from(preference.getContext()).inflate(R.layout.color_picker, null);
        // If no colour is stored yet under the preference's q key, the picker starts at indigo_500
        // resolved from the fragment's S1() result.
        colorPickerView.setInitialColor(fragment2.preferences.getInt(preference.getKey(), ContextCompat.getColor(fragment2.requireContext(), R.color.indigo_500)));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(preference.getContext());
        dialogBuilder.setView(colorPickerView);
        dialogBuilder.setPositiveButton(android.R.string.ok, new ColorSaveClickListener(fragment2, colorPickerView, preference));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.create().show();
        return true;
    }
}
