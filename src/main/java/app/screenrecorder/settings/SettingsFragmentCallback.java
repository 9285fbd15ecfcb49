/*
 * Single-method callback that receives a ScreenRecorderSettingsFragment to act on.
 */
package app.screenrecorder.settings;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

public interface SettingsFragmentCallback {
    void apply(ScreenRecorderSettingsFragment screenRecorderSettingsFragment);
}
