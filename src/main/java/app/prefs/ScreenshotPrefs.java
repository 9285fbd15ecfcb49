/*
 * Remembers that the user has taken a screenshot and reports it as a user-action condition. The
 * first onScreenshot callback stores true, and hasUserAction returns false until then.
 */
package app.prefs;

import android.graphics.Bitmap;

import com.library.android.kit.commons.feature.condition.UserActionPrefs;
import app.preference.PreferenceStore;
import lib.screenshot.ScreenshotListener;

import timber.log.Timber;

public class ScreenshotPrefs implements UserActionPrefs, ScreenshotListener {

    private static final String KEY_USER_TOOK_SCREENSHOT = "pref_key_user_took_screenshot";

    public final PreferenceStore prefs;

    public ScreenshotPrefs(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        // The bitmap is not used. Only the fact that a screenshot happened is kept, and the key is
        // written once.
        if (prefs.contains(KEY_USER_TOOK_SCREENSHOT) == false) {
            prefs.putBoolean(KEY_USER_TOOK_SCREENSHOT, true);
        }
    }

    @Override
    public boolean hasUserAction() {
        boolean userTookScreenshot = prefs.getBoolean(KEY_USER_TOOK_SCREENSHOT, false);
        Timber.d("user took a screenshot = %b", userTookScreenshot);
        return userTookScreenshot;
    }
}
