/*
 * Where a folder picker returns to: the settings screen's own destination.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

public final class FolderPickerNavigation {

    public static int hostDestinationId(FolderPickerCallback callback) {
        return callback.getNavigationDestinationId();
    }
}
