/*
 * Dialog button handler that saves the colour currently shown in a ColorPickerView into the
 * fragment's preferences. It uses the preference's q key, which is the same key
 * TextColorPickerClickListener reads the starting colour from.
 */
package app.watermark.text.settings;

import android.content.DialogInterface;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

import java.util.Objects;

public final class ColorSaveClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerView colorPicker;
    public final TextWatermarkSettingsFragment fragment;
    public final Preference preference;

    public ColorSaveClickListener(TextWatermarkSettingsFragment fragment2, ColorPickerView colorPickerView, Preference preference2) {
        this.fragment = fragment2;
        this.colorPicker = colorPickerView;
        this.preference = preference2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextWatermarkSettingsFragment fragment2 = this.fragment;
        ColorPickerView colorPickerView = this.colorPicker;
        Preference preference2 = this.preference;
        Objects.requireNonNull(fragment2);
        // The colour is read when the button is pressed, so the value saved is whatever the picker
        // shows at that moment, not the value it started with.
        int color = colorPickerView.getColor();
        fragment2.preferences.putInt(preference2.getKey(), color);
    }
}
