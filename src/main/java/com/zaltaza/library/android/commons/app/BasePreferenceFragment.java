/*
 * Base preference fragment that looks up preferences by key, serves as a ComponentHost through
 * ComponentHelpers, and passes itself to f_2.T from u1. setupPreference skips missing keys without
 * error, while the require lookups fail at once.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.util.AppUtils;

import java.util.Optional;

import java.util.Objects;

import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import shared.common.library.commons.app.base.PreferenceFunctions;
import shared.common.library.commons.app.base.PreferenceSetupConsumer;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements ComponentHost {

    public static final int DEFAULT_FLAGS = 0;

    public void setupPreference(String prefKey) {
        // A missing key is ignored; a found preference is mapped by PreferenceFunctions.MAPPER
        // and, if that yields a value, given to a PreferenceSetupConsumer bound to this fragment.
        Optional.ofNullable((Preference) findPreference(prefKey))
                .map(PreferenceFunctions.MAPPER)
                .ifPresent(new PreferenceSetupConsumer(BasePreferenceFragment.this));
    }

    public Preference findPreferenceByResId(int prefResId) {
        // The resource id becomes a key through d1().getString, and a missing preference then
        // throws NullPointerException.
        return requirePreference(getResources().getString(prefResId));
    }

    /** Takes the preference with this key off the screen, if it is there. */
    public void removePreference(String prefKey) {
        Preference preference = findPreference(prefKey);
        if (preference != null && preference.getParent() != null) {
            preference.getParent().removePreference(preference);
        }
    }

    public Preference requirePreference(String prefKey) {
        return Objects.requireNonNull(findPreference(prefKey));
    }

    public <T extends Preference> T requirePreferenceOfType(String prefKey, Class<T> prefType) {
        // A missing key throws NullPointerException, and a preference that is not a prefType
        // throws ClassCastException.
        return prefType.cast(Objects.requireNonNull(findPreference(prefKey)));
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        AppUtils.logScreenView(BasePreferenceFragment.this);
    }

    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }
}
