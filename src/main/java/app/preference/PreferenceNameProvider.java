/*
 * Gives a preference name and a default one for a Context.
 */
package app.preference;

import android.content.Context;

public interface PreferenceNameProvider {

    String getPreferenceName(Context context);

    String getDefaultPreferenceName(Context context);
}
