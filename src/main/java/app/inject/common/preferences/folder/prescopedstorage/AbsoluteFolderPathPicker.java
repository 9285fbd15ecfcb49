/*
 * The folder picker before scoped storage. pick opens the system's folder chooser from the screen;
 * the folder is then written to by its path, so storage access must be granted first, and a pick
 * without it throws the SecurityException that the view model turns into a permission request.
 * The chooser answers with a document tree, which parseResult turns into the folder's path on its
 * storage volume, and onFolderPicked stores that path under the key of the folder preference the
 * picker serves, where the settings and the savers read it.
 */
package app.inject.common.preferences.folder.prescopedstorage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Optional;

import app.navigation.Navigable;
import app.preference.PreferenceStore;
import app.screenshot.folder.picker.FolderPicker;

public class AbsoluteFolderPathPicker implements FolderPicker {

    public final Context context;
    public final PreferenceStore store;
    /** The key of the folder preference that the picker stores the folder for. */
    public String preferenceKey;

    public AbsoluteFolderPathPicker(Context context, PreferenceStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public void pick(Navigable navigable, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("storage access is not granted");
        }
        navigable.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), requestCode);
    }

    @Override
    public void onFolderPicked(String folderPath) {
        store.putString(preferenceKey, folderPath);
    }

    @Override
    public Optional<File> parseResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return Optional.empty();
        }
        // A tree's document id is its volume and the path on it, e.g. "primary:Pictures/Shots".
        String[] volumeAndPath = DocumentsContract.getTreeDocumentId(data.getData()).split(":", 2);
        File volume = "primary".equalsIgnoreCase(volumeAndPath[0])
                ? Environment.getExternalStorageDirectory() : new File("/storage", volumeAndPath[0]);
        return Optional.of(volumeAndPath.length > 1 ? new File(volume, volumeAndPath[1]) : volume);
    }
}
