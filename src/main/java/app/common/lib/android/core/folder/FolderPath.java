/*
 * A folder shown on a settings screen: the preference that shows it and its path.
 */
package app.common.lib.android.core.folder;

import androidx.preference.Preference;

public class FolderPath {

    public final Preference preference;
    public final String path;

    public FolderPath(Preference preference, String path) {
        this.preference = preference;
        this.path = path;
    }
}
