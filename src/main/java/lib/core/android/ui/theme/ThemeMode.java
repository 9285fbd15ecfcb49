/*
 * The app's themes, each with its night-mode value for AppCompatDelegate (the value stored under
 * "pref_app_theme") and the name the theme list shows.
 */
package lib.core.android.ui.theme;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.screenshot.R;

import app.preference.PreferenceNameProvider;

public enum ThemeMode implements PreferenceNameProvider {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_follow_system),
    AUTO_BATTERY(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, R.string.theme_auto_battery),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_light);

    public final int value;
    public final int nameRes;

    ThemeMode(int value, int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }

    /** The name shown in the list. */
    @Override
    public String getPreferenceName(Context context) {
        return context.getString(nameRes);
    }

    /** The value stored when this theme is picked. */
    @Override
    public String getDefaultPreferenceName(Context context) {
        return String.valueOf(value);
    }
}
