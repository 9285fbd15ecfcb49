/*
 * A settings screen with an absolute folder preference: it gives the picker to use, the screen
 * that shows it and the request code its result comes back with.
 */
package app.screenshot.folder.picker;

import app.navigation.Navigable;

public interface FolderPickerCallback {

    FolderPicker getPicker();

    Navigable getNavigable();

    int getRequestCode();
}
