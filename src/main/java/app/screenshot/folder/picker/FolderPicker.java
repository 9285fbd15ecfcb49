/*
 * Lets the user pick a folder by an absolute path: pick opens the picker from a screen, the
 * screen's result is parsed into the folder, and onFolderPicked takes the folder chosen.
 */
package app.screenshot.folder.picker;

import android.content.Intent;

import java.io.File;
import java.util.Optional;

import app.navigation.Navigable;

public interface FolderPicker {

    void pick(Navigable navigable, int requestCode);

    void onFolderPicked(String folderPath);

    Optional<File> parseResult(int resultCode, Intent data);
}
