/*
 * The activity component's side of SettingsActivity's injection, as Hilt generates it.
 */
package app.screenshot.core.settings;

import com.tools.screenshot.settings.SettingsActivity;

public interface SettingsActivity_GeneratedInjector {

    void injectSettings(SettingsActivity activity);
}
