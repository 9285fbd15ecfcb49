/*
 * The app language list, stored under "pref_app_lang": the device's own language first, then the
 * languages of LanguageRegistry.
 */
package com.zaltaza.library.android.commons.localization;

import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.R;
import com.zaltaza.library.android.commons.preferences.AbstractListPreference;

import java.util.ArrayList;
import java.util.List;

import app.locale.LanguageOption;
import app.locale.LanguageRegistry;
import app.preference.PreferenceNameProvider;
import app.view.image.ImageSource2;
import app.view.image.ResourceImageSource;

public class LanguagePreference extends AbstractListPreference {

    /**
     * The chosen language is stored under this key, which setup in the base class applies as the
     * preference key.
     */
    public static final String KEY = "pref_app_lang";

    public LanguagePreference(Context context) {
        super(context);
    }

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return KEY;
    }

    @Override
    public PreferenceNameProvider getDefaultEntry(Context context) {
        // The device-language entry is the default, so until the user picks one, its default
        // preference name is the stored value.
        return LanguageRegistry.defaultLanguage;
    }

    @Override
    public List<LanguageOption> getOptions(Context context) {
        // A new list is built on each call. The device default goes in at index 0, ahead of the
        // registry's languages, so it is listed first and the stored default matches that first
        // entry.
        List<LanguageOption> options = new ArrayList<>();
        options.add(LanguageRegistry.defaultLanguage);
        options.addAll(LanguageRegistry.languages);
        return options;
    }

    @Override
    public ImageSource2 getPreferenceIcon() {
        // Both the icon and the title are read once during setup, on creation. Changing them later
        // here has no effect on a preference that already exists.
        return new ResourceImageSource(R.drawable.ic_baseline_language_24);
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.language);
    }
}
