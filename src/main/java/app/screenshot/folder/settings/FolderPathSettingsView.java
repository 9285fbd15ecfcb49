/*
 * A settings screen with a folder preference: openPicker shows the screen that chooses the folder.
 */
package app.screenshot.folder.settings;

public interface FolderPathSettingsView {

    void openPicker();
}
