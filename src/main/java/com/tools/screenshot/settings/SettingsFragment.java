/*
 * Preference screen that sets listeners on its language, theme and update-consent preferences once
 * the view exists. It then loads the consent form and keeps the update-consent preference in step
 * with the form's status. The consent flow goes through consentFormPresenter: it is attached to a
 * lifecycle wrapper, its form config and repository build and load a ConsentFormLoadRequest, and
 * the resulting LiveData feeds a mapped source that ConsentObserver observes.
 */
package com.tools.screenshot.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.preference.Preference;

import app.consent.ConsentRequest;
import app.consent.ConsentStatus;
import app.consent.request.ConsentFormLoadRequest;
import app.library.material.core.theme.ThemeChangeListener;
import app.consent.config.ConsentConfig;
import com.tools.screenshot.consent.form.ConsentFormResultMapper;
import lib.core.android.ui.theme.ThemeMode;
import app.mergeddata.ActivityLifecycleWrapper;
import app.resource.Resource;
import app.screenshot.core.settings.ConsentObserver;
import app.screenshot.core.settings.LanguageChangeListener;
import app.screenshot.core.settings.NavigationClickListener;
import app.screenshot.core.settings.UpdateConsentClickListener;

import androidx.lifecycle.Transformations;
import com.google.common.collect.Sets;

import com.zaltaza.library.android.commons.localization.LanguagePreference;
import com.zaltaza.library.android.materialcore.ThemePreference;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;

import java.util.HashSet;
import java.util.Objects;

public class SettingsFragment extends Hilt_SettingsFragment {

    public ConsentFormPresenter consentFormPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar toolbar = view.findViewById(R.id.toolbar_top);
        toolbar.setTitle(R.string.settings);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        LanguageChangeListener languageChangeListener = new LanguageChangeListener(this);
        // requireNonNull fails fast if preferences_app has no "pref_app_lang" entry. Class.cast
        // throws ClassCastException if that entry is not a LanguagePreference.
        Preference appLanguage = findPreference("pref_app_lang");
        Objects.requireNonNull(appLanguage);
        Preference languagePreference = LanguagePreference.class.cast(appLanguage);
        Objects.requireNonNull(languagePreference);
        languagePreference.setOnPreferenceChangeListener(languageChangeListener);

        ThemeMode defaultTheme = ThemePreference.DEFAULT_THEME;
        Preference appTheme = findPreference("pref_app_theme");
        Objects.requireNonNull(appTheme);
        ThemePreference themePreference = ThemePreference.class.cast(appTheme);
        // The theme listener is built around the preference it is installed on.
        themePreference.setOnPreferenceChangeListener(new ThemeChangeListener(themePreference));

        Preference updateConsent = findPreferenceByResId(R.string.pref_key_update_consent);
        // The click listener is given this fragment.
        updateConsent.setOnPreferenceClickListener(new UpdateConsentClickListener(this));

        // The presenter is bound to a lifecycle wrapper around getViewLifecycleOwner() before its
        // config and repository are read below.
        consentFormPresenter.attachTo(new ActivityLifecycleWrapper(getViewLifecycleOwner()));

        ConsentFormPresenter presenter = consentFormPresenter;
        ConsentConfig formConfig = presenter.config;
        ConsentRequest consentRequest = formConfig.consentRequest;
        Context context = formConfig.context;
        // The accepted status set holds only OBTAINED, and it goes into the request together with
        // the form config's request and context.
        HashSet<ConsentStatus> statuses = Sets.newHashSet(ConsentStatus.OBTAINED);
        ConsentFormLoadRequest loadRequest = new ConsentFormLoadRequest(consentRequest, statuses, context,
                "http://policy.example/privacy-policy.html");
        // loadFormOnClose is set to true after construction, which replaces whatever value the
        // constructor left: the form is only shown when the preference is tapped.
        loadRequest.loadFormOnClose = true;
        LiveData<Resource<Boolean>> consentFormStatusLiveData = presenter.delegate.observeConsentState(loadRequest);

        // maps the consent form status to the update-consent preference state
        LiveData<Boolean> mapped = Transformations.map(consentFormStatusLiveData, ConsentFormResultMapper.INSTANCE);
        // ConsentObserver is built around updateConsent, the same preference that got the click
        // listener above.
        mapped.observe(getViewLifecycleOwner(), new ConsentObserver(updateConsent));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // preferences_app must contain pref_app_lang and pref_app_theme, or the lookups in J1
        // onViewCreated fail.
        setPreferencesFromResource(R.xml.preferences_app, rootKey);
    }
}
