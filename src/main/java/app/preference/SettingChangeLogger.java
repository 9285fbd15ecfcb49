/*
 * Logs each change of a switch setting (its key and new value) as an analytics event, and lets
 * the change be stored.
 */
package app.preference;

import androidx.preference.Preference;

import app.common.tracking.MediaEvent;
import app.util.AppUtils;

public final class SettingChangeLogger implements Preference.OnPreferenceChangeListener {

    public static final SettingChangeLogger INSTANCE = new SettingChangeLogger();

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        MediaEvent event = AppUtils.newEventBuilder();
        event.name = "setting_changed";
        event.params.bundle.putString("key", preference.getKey());
        event.params.bundle.putString("value", String.valueOf(newValue));
        event.log();
        return true;
    }
}
