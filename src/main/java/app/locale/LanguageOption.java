/*
 * A language the app can be shown in: the value stored under "pref_app_lang", its locale and the
 * name the language list shows. AUTO follows the device's own language.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;

import com.tools.screenshot.R;

import java.util.Locale;

import app.preference.PreferenceNameProvider;

public class LanguageOption implements PreferenceNameProvider {

    public static final LanguageOption AUTO = new LanguageOption("auto", null);

    public final String value;
    public final Locale locale;

    public LanguageOption(String value, Locale locale) {
        this.value = value;
        this.locale = locale;
    }

    public String getValue(Context context) {
        return value;
    }

    public Locale getLocale() {
        return locale != null ? locale : Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    @Override
    public String getPreferenceName(Context context) {
        return locale == null ? context.getString(R.string.language_auto) : locale.getDisplayName(locale);
    }

    @Override
    public String getDefaultPreferenceName(Context context) {
        return getValue(context);
    }
}
