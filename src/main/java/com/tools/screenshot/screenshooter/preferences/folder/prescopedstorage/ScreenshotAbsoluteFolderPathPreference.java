/*
 * Supplies the pre-scoped-storage setting for where screenshots are saved, as an absolute path.
 * The default is a "ScreenshotCapture" folder under the shared Pictures directory. The summary
 * shows the directory that CaptureDirs resolves from the PreferenceStore, not the default.
 * readOutputDir lets other code read the stored value with the same key and fallback without
 * creating the preference.
 */
package com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import app.captured.CaptureDirs;

import app.preference.PreferenceStore;

import java.io.File;

public class ScreenshotAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {
    /**
     * Computed once when the class loads, so the default stays fixed for the process. For example,
     * if the public Pictures directory resolves to /storage/emulated/0/Pictures, this is
     * /storage/emulated/0/Pictures/ScreenshotCapture.
     */
    public static final String DEFAULT_PATH = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES),
            "ScreenshotCapture").getAbsolutePath();

    public ScreenshotAbsoluteFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet,
                                                  int defaultStyleAttribute,
                                                  int defaultStyleResource) {
        super(context, attributeSet, defaultStyleAttribute, defaultStyleResource);
    }

    public ScreenshotAbsoluteFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet,
                                                  int defaultStyleResource) {
        super(context, attributeSet, defaultStyleResource);

    }

    public ScreenshotAbsoluteFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    public ScreenshotAbsoluteFolderPathPreference(@NonNull Context context) {
        super(context);

    }

    @NonNull
    @Override
    public String getPreferenceKey(@NonNull Context context) {
        // The same key that readOutputDir reads.
        return "screenshot.output.dir";
    }

    @NonNull
    @Override
    public String getDefaultValue(@NonNull Context context) {
        return DEFAULT_PATH;
    }

    @NonNull
    @Override
    public String getSummary(@NonNull Context context) {
        // The store is fetched through the application context, so a short-lived caller context is
        // never handed to the shared instance.
        PreferenceStore preferences = PreferenceStore.getOrCreateInstance(context.getApplicationContext());
        return CaptureDirs.getScreenshotDir(preferences);
    }

    @NonNull
    public static String readOutputDir(@NonNull PreferenceStore preferences) {
        // Falls back to DEFAULT_PATH when nothing has been stored under the key.
        return preferences.getString("screenshot.output.dir", DEFAULT_PATH);
    }
}
