/*
 * Shared mutable settings for language selection that LocaleConfigurator reads on every decorate
 * call.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class LanguageRegistry {

    public static LanguageOption defaultLanguage = LanguageOption.AUTO;

    public static List<LanguageOption> languages = new ArrayList<>();
}
