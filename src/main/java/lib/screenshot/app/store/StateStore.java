/*
 * Counts in the preferences how often the user did a thing (started or stopped a recording, took
 * a screenshot), under the thing's key.
 */
package lib.screenshot.app.store;

import app.preference.PreferenceStore;

public class StateStore {

    public final PreferenceStore preferences;

    public StateStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public void record(String key) {
        synchronized (this) {
            preferences.putInt(key, preferences.getInt(key, 0) + 1);
        }
    }
}
