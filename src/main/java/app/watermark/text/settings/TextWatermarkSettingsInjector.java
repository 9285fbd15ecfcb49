/*
 * Declares the single hook that fills a TextWatermarkSettingsFragment's dependencies.
 */
package app.watermark.text.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

public interface TextWatermarkSettingsInjector {
    void inject(TextWatermarkSettingsFragment textWatermarkSettingsFragment);
}
