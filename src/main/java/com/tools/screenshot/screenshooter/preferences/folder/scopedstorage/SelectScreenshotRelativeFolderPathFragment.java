/*
 * Adapts the shared relative-folder picker for screenshots. It supplies the settings-screen title
 * id, the starting folder, the path key and the preference key, then styles the start action icons
 * once creation has run.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.screenshot.R;

import app.ui.style.ActionIconStyler;

public class SelectScreenshotRelativeFolderPathFragment
        extends Hilt_SelectScreenshotRelativeFolderPathFragment {
    @Override
    public int getTitleResId() {
        return R.id.screenshotSettingsFragment;
    }

    @NonNull
    @Override
    public String getPathKey() {
        // The path key is the trailing-separator form "Pictures/", while the initial path below is
        // the bare "Pictures".
        return ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH;
    }

    @NonNull
    @Override
    public String getInitialPath() {
        return ScreenshotRelativeFolderPathPreference.PICTURES_DIRECTORY;
    }

    @NonNull
    @Override
    public String getPreferenceKey() {
        // Has to match ScreenshotRelativeFolderPathPreference.getPreferenceKey, so that the
        // selection lands in the value that preference shows.
        return "pref_scar_screenshot_dir";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base picker has finished its own creation before the
        // icons are styled.
        ActionIconStyler.INSTANCE.applyStartIcons(this);

    }
}
