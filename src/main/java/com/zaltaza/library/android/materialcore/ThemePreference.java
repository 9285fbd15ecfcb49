/*
 * A list preference for the app theme, stored under the key "pref_app_theme" with three choices.
 * The default and the first option are both picked by the same c.e0.f_2.z() test, so the default
 * is always one of the options. getSavedTheme reads the stored string back and maps it to a
 * ThemeMode.
 */
package com.zaltaza.library.android.materialcore;

import android.content.Context;
import android.util.AttributeSet;

import app.view.image.ImageSource2;
import app.view.image.ResourceImageSource;
import app.preference.PreferenceNameProvider;
import app.preference.PreferenceStore;
import lib.core.android.ui.theme.ThemeMode;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemePreference extends AbstractListPreference {

    /**
     * Evaluated once, when the class is initialized. Later changes to the tested condition do not
     * change it.
     */
    public static final ThemeMode DEFAULT_THEME = app.util.AppUtils.isAtLeastQ() ? ThemeMode.FOLLOW_SYSTEM : ThemeMode.AUTO_BATTERY;

    public ThemePreference(Context context) {
        super(context);
    }

    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return TITLE;
    }

    @Override
    public PreferenceNameProvider getDefaultEntry(Context context) {
        return getDefaultTheme();
    }

    @Override
    public List<ThemeMode> getOptions(Context context) {
        final ArrayList<ThemeMode> entries = new ArrayList<>();
        // Uses the same test as DEFAULT_THEME but evaluates it on each call. The result holds that
        // mode, then DARK, then LIGHT.
        entries.add(app.util.AppUtils.isAtLeastQ() ? ThemeMode.FOLLOW_SYSTEM : ThemeMode.AUTO_BATTERY);
        entries.addAll(Arrays.asList(ThemeMode.DARK, ThemeMode.LIGHT));
        return entries;
    }

    @Override
    public ImageSource2 getPreferenceIcon() {
        return new ResourceImageSource(R.drawable.ic_baseline_style_24);
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.theme);
    }

    public ThemeMode getDefaultTheme() {
        return DEFAULT_THEME;
    }

    public static ThemeMode getSavedTheme(Context context) {
        final PreferenceStore preferenceStore = PreferenceStore.getOrCreateInstance(context);
        // Falls back to the default's value string when nothing is stored, and the loop then
        // matches that string back to DEFAULT_THEME.
        final String savedTheme = preferenceStore.getString(TITLE, String.valueOf(DEFAULT_THEME.value));
        for (ThemeMode theme : ThemeMode.values()) {
            // Compares text forms, so a stored string equal to
            // String.valueOf(ThemeMode.DARK.value) returns DARK. A string that matches no mode
            // falls through to DEFAULT_THEME.
            if (String.valueOf(theme.value).equals(savedTheme)) {
                return theme;
            }
        }
        return DEFAULT_THEME;
    }

    public static final String TITLE = "pref_app_theme";
}
