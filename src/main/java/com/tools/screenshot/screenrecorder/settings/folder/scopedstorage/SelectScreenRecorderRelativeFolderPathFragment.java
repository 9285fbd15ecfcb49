/*
 * The screen that picks the recordings' folder under scoped storage: the screenshots' folder
 * screen, over the shared movies and the recorder's folder preference.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import androidx.annotation.NonNull;

import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;

public class SelectScreenRecorderRelativeFolderPathFragment extends SelectScreenshotRelativeFolderPathFragment {

    @Override
    public int getTitleResId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @NonNull
    @Override
    public String getPathKey() {
        return ScreenRecorderRelativeFolderPathPreference.RELATIVE_FOLDER_PATH;
    }

    @NonNull
    @Override
    public String getInitialPath() {
        return ScreenRecorderRelativeFolderPathPreference.PICTURES_DIRECTORY;
    }

    @NonNull
    @Override
    public String getPreferenceKey() {
        return "pref_scar_screen_recorder_dir";
    }
}
