/*
 * The fragment component's side of SettingsFragment's injection, as Hilt generates it.
 */
package app.screenshot.core.settings;

import com.tools.screenshot.settings.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {

    void injectSettingsFragment(SettingsFragment fragment);
}
