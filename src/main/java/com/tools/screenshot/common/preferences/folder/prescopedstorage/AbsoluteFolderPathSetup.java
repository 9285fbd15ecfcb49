/*
 * A tap on the folder preference before scoped storage opens the folder picker of the screen's
 * view model, from the screen, under the picker's request code; the view model's requests run on
 * the screen.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import java.util.function.Consumer;

import app.navigation.Navigable;
import app.screenshot.folder.picker.FolderPicker;
import app.screenshot.main.common.preferences.folder.absolute.FolderPickerRequestCodes;

public final class AbsoluteFolderPathSetup implements Consumer<AbsoluteFolderPathPreference> {

    public final FolderPickerCallback view;

    public AbsoluteFolderPathSetup(FolderPickerCallback view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        preference.folderController = new app.screenshot.folder.picker.FolderPickerCallback() {
            @Override
            public FolderPicker getPicker() {
                return view.getPickFolderViewModel();
            }

            @Override
            public Navigable getNavigable() {
                return view.getFragment()::startActivityForResult;
            }

            @Override
            public int getRequestCode() {
                return FolderPickerRequestCodes.PICK_FOLDER;
            }
        };
        view.getPickFolderViewModel().observe(view.getFragment());
    }
}
