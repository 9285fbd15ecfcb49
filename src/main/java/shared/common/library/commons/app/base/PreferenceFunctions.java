/*
 * Functions over preferences: MAPPER keeps list preferences, the ones that setup can act on, and
 * drops the rest.
 */
package shared.common.library.commons.app.base;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.function.Function;

public final class PreferenceFunctions {

    public static final Function<Preference, ListPreference> MAPPER =
            preference -> preference instanceof ListPreference ? (ListPreference) preference : null;
}
