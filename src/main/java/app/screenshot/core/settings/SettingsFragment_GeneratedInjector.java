/*
 * The fragment component's injector for the app settings screen.
 */
package app.screenshot.core.settings;

import com.tools.screenshot.settings.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
    void injectFragment(SettingsFragment fragment);
}
