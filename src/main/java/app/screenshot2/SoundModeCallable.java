/*
 * Decides whether the shutter sound should play, based on the stored
 * pref_play_sound_on_screenshot_v2 string. A value of 0 means never, 1 means always, and 2 depends
 * on the ringer mode. ShutterSoundPlayer reads the Boolean this returns.
 */
package app.screenshot2;

import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class SoundModeCallable implements Callable {
    public final ScreenshotResultHandler service;

    public SoundModeCallable(ScreenshotResultHandler screenshotResultHandler) {
        this.service = screenshotResultHandler;
    }

    @Override
    public final Object call() {
        ScreenshotResultHandler screenshotResultHandler = this.service;
        // A missing value falls back to "0", so the sound is off by default.
        String string = screenshotResultHandler.service.preferences.getString("pref_play_sound_on_screenshot_v2", "0");
        switch (string) {
            case "0":
                return false;
            case "1":
                return true;
            case "2":
                // Play only when the ringer is neither silent nor vibrate
                AudioManager audioManager = (AudioManager) screenshotResultHandler.service.getSystemService("audio");
                if (audioManager == null) {
                    // Without an AudioManager the choice is treated as a normal ringer, so the
                    // sound plays.
                    return true;
                }
                int ringerMode = audioManager.getRingerMode();
                return ringerMode != 0 && ringerMode != 1;
            default:
                // Any stored string other than 0, 1 or 2 makes call() throw instead of picking a
                // default.
                throw new RuntimeException("Unknown value=" + string);
        }
    }
}
