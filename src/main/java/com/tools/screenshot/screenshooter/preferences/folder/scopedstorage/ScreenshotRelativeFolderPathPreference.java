/*
 * Describes the scoped-storage screenshot folder setting as a path relative to shared storage,
 * stored under "pref_scar_screenshot_dir". The default is the Pictures directory name followed by
 * the platform separator. Both constants are read by SelectScreenshotRelativeFolderPathFragment,
 * so the picker and this preference agree on the initial folder, the path value and the default.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenshotRelativeFolderPathPreference extends RelativeFolderPathPreference {
    public static final String PICTURES_DIRECTORY = Environment.DIRECTORY_PICTURES;
    /**
     * Because DIRECTORY_PICTURES is "Pictures" and the separator on Android is "/", this evaluates
     * to "Pictures/", with the trailing separator kept in the value.
     */
    public static final String RELATIVE_FOLDER_PATH = new StringBuilder(PICTURES_DIRECTORY).append(File.separator).toString();

    public ScreenshotRelativeFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet,
                                                  int defaultStyleAttribute,
                                                  int defaultStyleResource) {
        super(context, attributeSet, defaultStyleAttribute, defaultStyleResource);

    }

    public ScreenshotRelativeFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet,
                                                  int defaultStyleResource) {
        super(context, attributeSet, defaultStyleResource);

    }

    public ScreenshotRelativeFolderPathPreference(@NonNull Context context,
                                                  @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    public ScreenshotRelativeFolderPathPreference(@NonNull Context context) {
        super(context);

    }

    @NonNull
    @Override
    public String getPreferenceKey() {
        // Must equal SelectScreenshotRelativeFolderPathFragment.getPreferenceKey, so the folder
        // chosen in the picker is written where this preference reads it.
        return "pref_scar_screenshot_dir";
    }

    @NonNull
    @Override
    public String getDefaultValue() {
        // A preference that has never been set reports "Pictures/", which is the same value the
        // picker uses as its path key.
        return RELATIVE_FOLDER_PATH;
    }
}
