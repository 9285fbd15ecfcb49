/*
 * Remembers in the preference store that the user has produced a screen recording and answers
 * whether that has happened, as a user-action condition. The recorder's onStateChanged callback
 * sets a boolean flag, and hasUserAction reads it with false as the default. Nothing here resets
 * it, so once true it stays true.
 */
package app.prefs;

import com.library.android.kit.commons.feature.condition.UserActionPrefs;
import app.preference.PreferenceStore;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecordingListener;

import timber.log.Timber;

public class ScreenRecordingPrefs implements UserActionPrefs, RecordingListener {

    private static final String KEY_USER_CREATED_SCREEN_RECORDING = "pref_key_user_created_screen_rec";

    public final PreferenceStore prefs;

    public ScreenRecordingPrefs(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onStateChanged(OutputTarget outputTarget) {
        // The contains check writes the key only the first time, though the debug line below is
        // logged on every call.
        if (prefs.contains(KEY_USER_CREATED_SCREEN_RECORDING) == false) {
            prefs.putBoolean(KEY_USER_CREATED_SCREEN_RECORDING, true);
        }
        Timber.d("recorded user has created screen rec");
    }

    @Override
    public boolean hasUserAction() {
        boolean userCreatedScreenRec = prefs.getBoolean(KEY_USER_CREATED_SCREEN_RECORDING, false);
        Timber.d("user created a screen rec = %b", userCreatedScreenRec);
        return userCreatedScreenRec;
    }
}
