/*
 * Shows the settings again in the language just picked: the preference stores it, and the
 * recreated activity's base context is decorated with it.
 */
package app.screenshot.core.settings;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsFragment;

public class LanguageChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsFragment fragment;

    public LanguageChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preference.getSharedPreferences().edit().putString(preference.getKey(), (String) newValue).commit();
        fragment.requireActivity().recreate();
        return true;
    }
}
