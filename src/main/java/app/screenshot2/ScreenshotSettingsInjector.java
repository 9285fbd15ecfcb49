/*
 * Declares the single hook that fills a ScreenshotSettingsFragment's dependencies.
 */
package app.screenshot2;

import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

public interface ScreenshotSettingsInjector {
    void inject(ScreenshotSettingsFragment screenshotSettingsFragment);
}
