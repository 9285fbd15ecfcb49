/*
 * A settings screen with a folder under scoped storage: its folder preference and the screen that
 * picks a folder.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

public interface FolderPathSettingsView {

    RelativeFolderPathPreference getRelativeFolderPathPreference();

    void navigateToRelativeFolderPicker();
}
