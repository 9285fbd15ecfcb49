/*
 * Hears that a setting changed, or that the request behind a change was answered.
 */
package lib.android.commons.settings;

public interface PreferenceChangeListener {

    void onPreferenceChanged(PreferenceEntry preference);
}
