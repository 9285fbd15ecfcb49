/*
 * The pre-scoped-storage setting for where screen recordings are saved, as an absolute path under
 * "video.save.location"; by default a "ScreenshotCapture" folder under the shared Movies
 * directory.
 */
package com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import java.io.File;

import app.captured.CaptureDirs;
import app.preference.PreferenceStore;

/**
 * Keeps the recordings' folder as an absolute path under KEY, with DEFAULT_PATH, a
 * "ScreenshotCapture" folder inside the shared Movies directory, as the fallback. The key and the
 * default ignore the context passed in. The summary comes from CaptureDirs.getVideoDir over the
 * application-wide store rather than from this preference's own value.
 */
public class ScreenRecorderAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

    public static final String KEY = "video.save.location";
    /**
     * Computed once when the class loads, from the public Movies directory as it is at that
     * moment.
     */
    public static final String DEFAULT_PATH = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES), "ScreenshotCapture").getAbsolutePath();

    public ScreenRecorderAbsoluteFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getPreferenceKey(@NonNull Context context) {
        return KEY;
    }

    @Override
    public String getDefaultValue(@NonNull Context context) {
        return DEFAULT_PATH;
    }

    @Override
    public String getSummary(@NonNull Context context) {
        return CaptureDirs.getVideoDir(PreferenceStore.getOrCreateInstance(context.getApplicationContext()));
    }

    /**
     * Returns DEFAULT_PATH while nothing is stored under KEY.
     */
    public static String readOutputDir(PreferenceStore preferences) {
        return preferences.getString(KEY, DEFAULT_PATH);
    }
}
