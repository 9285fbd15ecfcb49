/*
 * A language the app can be shown in: the value stored under "pref_app_lang" and its locale.
 * AUTO follows the device's own language.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageOption {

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
}
