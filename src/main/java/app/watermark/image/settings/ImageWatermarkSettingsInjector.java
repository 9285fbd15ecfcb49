/*
 * Declares the single hook that fills an ImageWatermarkSettingsFragment's dependencies.
 */
package app.watermark.image.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;

public interface ImageWatermarkSettingsInjector {
    void inject(ImageWatermarkSettingsFragment imageWatermarkSettingsFragment);
}
