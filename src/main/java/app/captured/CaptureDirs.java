/*
 * Gives the folders for screenshots and videos. Each static method reads a path from the given
 * store and supplies, as the fallback, a ScreenshotCapture subfolder of the public Pictures or
 * Movies directory. The saved folders are where the savers write, which the captured media are
 * looked up in.
 */
package app.captured;

import android.os.Environment;

import app.preference.PreferenceStore;
import app.util.AppUtils;

import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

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

    /**
     * The folder that screenshots are saved to: on scoped storage the settings' folder relative to
     * shared storage (by default Pictures/), as the media store records its paths; before it the
     * settings' absolute folder.
     */
    public static String getSavedScreenshotDir(PreferenceStore prefs) {
        return AppUtils.isAtLeastQ() ? onSharedStorage(prefs.getString("pref_scar_screenshot_dir",
                ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH))
                : ScreenshotAbsoluteFolderPathPreference.readOutputDir(prefs);
    }

    /** The folder that recordings are saved to, as getSavedScreenshotDir (by default Movies/). */
    public static String getSavedVideoDir(PreferenceStore prefs) {
        return AppUtils.isAtLeastQ() ? onSharedStorage(prefs.getString("pref_scar_screen_recorder_dir",
                ScreenRecorderRelativeFolderPathPreference.RELATIVE_FOLDER_PATH))
                : ScreenRecorderAbsoluteFolderPathPreference.readOutputDir(prefs);
    }

    static String onSharedStorage(String relativeFolder) {
        // Ends with the separator, so that Pictures/ does not take in PicturesOld/ too.
        return new File(Environment.getExternalStorageDirectory(), relativeFolder).getPath() + File.separator;
    }
}
