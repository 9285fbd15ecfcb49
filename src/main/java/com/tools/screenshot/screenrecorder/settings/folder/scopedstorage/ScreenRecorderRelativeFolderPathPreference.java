/*
 * The scoped-storage setting for where screen recordings are saved, as a path relative to shared
 * storage under "pref_scar_screen_recorder_dir"; by default the Movies directory. The constant
 * keeps the name its screenshot twin uses, though here it holds the Movies directory.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.io.File;

public class ScreenRecorderRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String PICTURES_DIRECTORY = Environment.DIRECTORY_MOVIES;
    public static final String RELATIVE_FOLDER_PATH = PICTURES_DIRECTORY + File.separator;

    public ScreenRecorderRelativeFolderPathPreference(Context context) {
        super(context);
    }

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getPreferenceKey() {
        return "pref_scar_screen_recorder_dir";
    }

    @Override
    public String getDefaultValue() {
        return RELATIVE_FOLDER_PATH;
    }
}
