/*
 * The text watermark's settings: its switch, its text, and its colour, which a click lets the
 * user pick.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.preference.PreferenceStore;
import app.watermark.text.settings.TextColorPickerClickListener;
import app.watermark.text.settings.TextWatermarkSettingsInjector;

/**
 * Settings screen for the text watermark; the header says what it holds, and this class adds only
 * the injection hook and the colour entry's click handler.
 */
public class TextWatermarkSettingsFragment extends WatermarkSettingsFragment {

    public PreferenceStore preferences;

    /**
     * Casts the generated component to TextWatermarkSettingsInjector, so that component must
     * implement the interface or this throws ClassCastException.
     */
    @Override
    public void inject() {
        ((TextWatermarkSettingsInjector) generatedComponent()).inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must come first: findPreference can only find entries once the XML is inflated, and it
        // returns null otherwise, which would make the next call throw.
        setPreferencesFromResource(R.xml.preferences_text_watermark, rootKey);
        // Looks the entry up by the view model's KEY_COLOR, so the key in
        // preferences_text_watermark must match that constant.
        findPreference(TextWatermarkSettingsViewModel.KEY_COLOR)
                .setOnPreferenceClickListener(new TextColorPickerClickListener(this));
    }
}
