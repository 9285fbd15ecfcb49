/*
 * The folders a relative-folder picker offers: the initial folder, the folders already under it
 * on shared storage, the one stored under the picker's preference key and any added in this
 * session. path is the folder chosen so far; select stores it under the key.
 */
package app.screenshot.folder.settings.select;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.preference.PreferenceStore;

public class FolderStore {

    public final PreferenceStore preferenceStore;
    public final List<String> addedPaths = new ArrayList<>();
    /** The shared-storage folder the choices live in, such as "Pictures". */
    public String initialPath;
    /** The preference key the chosen folder is stored under. */
    public String pathKey;
    /** The chosen folder, relative to shared storage and ending with a separator. */
    public String path;

    public FolderStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public List<String> loadPaths() {
        final Set<String> paths = new LinkedHashSet<>();
        paths.add(initialPath + File.separator);
        final File[] folders = new File(Environment.getExternalStorageDirectory(), initialPath).listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                paths.add(initialPath + File.separator + folder.getName() + File.separator);
            }
        }
        paths.addAll(addedPaths);
        if (path != null) {
            paths.add(path);
        }
        return new ArrayList<>(paths);
    }

    /** Adds a folder under the initial folder and chooses it; a name the validator refuses is not added. */
    public boolean addFolder(String name) {
        if (!FolderDialogFactory.isValidName(name)) {
            return false;
        }
        path = initialPath + File.separator + name.trim() + File.separator;
        addedPaths.add(path);
        return true;
    }

    public String select() {
        preferenceStore.putString(pathKey, path);
        return path;
    }
}
