/*
 * Applies the theme picked in the theme preference at once; the preference stores it.
 */
package app.library.material.core.theme;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import com.zaltaza.library.android.materialcore.ThemePreference;

public class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference preference;

    public ThemeChangeListener(ThemePreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        AppCompatDelegate.setDefaultNightMode(Integer.parseInt((String) newValue));
        return true;
    }
}
