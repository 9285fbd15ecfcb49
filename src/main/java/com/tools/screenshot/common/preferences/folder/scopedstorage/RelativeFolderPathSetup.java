/*
 * A tap on the scoped-storage folder preference opens the screen that picks a folder.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import java.util.function.Consumer;

public final class RelativeFolderPathSetup implements Consumer<RelativeFolderPathPreference> {

    public final FolderPathSettingsView view;

    public RelativeFolderPathSetup(FolderPathSettingsView view) {
        this.view = view;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        preference.folderController = view::navigateToRelativeFolderPicker;
    }
}
