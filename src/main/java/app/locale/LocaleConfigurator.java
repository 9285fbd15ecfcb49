/*
 * Builds a Context whose configuration uses the app language the user chose. It reads the stored
 * "pref_app_lang" value, looks for the matching LanguageOption in LanguageRegistry.languages, and
 * falls back to the default option when nothing matches. It then changes the process-wide default
 * Locale and returns a configuration context built on that locale.
 */
package app.locale;

import timber.log.Timber;
import android.content.Context;
import android.content.res.Configuration;

import app.base.ContextDecorator;
import app.preference.PreferenceStore;

import java.util.Locale;

public class LocaleConfigurator implements ContextDecorator {

    public static final LocaleConfigurator INSTANCE = new LocaleConfigurator();

    @Override
    public Context decorate(Context baseContext) {
        // The default option's value is used as the preference default, so when nothing is stored
        // the lookup below resolves to the default language.
        String language = PreferenceStore.getOrCreateInstance(baseContext)
                .getString("pref_app_lang", LanguageRegistry.defaultLanguage.getValue(baseContext));

        LanguageOption appLanguage = LanguageRegistry.languages.stream()
                .filter(locale1 -> locale1.getValue(baseContext).equals(language))
                .findFirst()
                .orElse(null);

        // The registry list starts empty, so until it is filled every call ends up on
        // defaultLanguage's locale.
        Locale locale = (appLanguage == null ? LanguageRegistry.defaultLanguage : appLanguage).getLocale();

        // Locale.setDefault affects the whole JVM, including later String.format calls that use
        // the default locale.
        Locale.setDefault(locale);

        Configuration config = baseContext.getResources().getConfiguration();
        config.setLocale(locale);

        Context configurationContext = baseContext.createConfigurationContext(config);

        Timber.v("Setting locale=%s", locale);

        return configurationContext;
    }
}
