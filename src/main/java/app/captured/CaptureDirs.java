/*
 * Gives the folders for screenshots and videos. Each static method reads a path from the given
 * store and supplies, as the fallback, a ScreenshotCapture subfolder of the public Pictures or
 * Movies directory.
 */
package app.captured;

import android.os.Environment;

import app.preference.PreferenceStore;

import java.io.File;

public class CaptureDirs {

    public final PreferenceStore prefs;

    public CaptureDirs(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    public static String getScreenshotDir(PreferenceStore prefs) {
        // The fallback path is built on every call, even when a stored value exists.
        File defaultDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture");
        String screenshotOutputDirKey = "screenshot.output.dir";
        return prefs.getString(screenshotOutputDirKey, defaultDir.getAbsolutePath());
    }

    public static String getVideoDir(PreferenceStore prefs) {
        File defaultDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenshotCapture");
        // Videos use a different key and the Movies directory, but the same subfolder name.
        String videoOutputDirKey = "video.save.location";
        return prefs.getString(videoOutputDirKey, defaultDir.getAbsolutePath());
    }
}
