/*
 * Shows the chosen shutter-sound option (never, always, with the ringer) as the preference's
 * summary, and lets the choice be stored.
 */
package app.screenshot.main.screenshooter.preferences;

import androidx.preference.Preference;

public final class PlaySoundPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final Preference preference;
    public final String[] labels;

    public PlaySoundPreferenceListener(Preference preference, String[] labels) {
        this.preference = preference;
        this.labels = labels;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        preference.setSummary(labels[Integer.parseInt((String) newValue)]);
        return true;
    }
}
