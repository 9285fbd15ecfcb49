/*
 * A settings screen with a folder before scoped storage: the folder preference, the picker's view
 * model and request code, and the picker's answers.
 */
package app.screenshot.main.common.preferences.folder.absolute;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import java.io.File;

public interface FolderPickerCallback {

    int getRequestCode();

    AbsoluteFolderPathPreference getAbsoluteFolderPathPreference();

    PickAbsoluteFolderPathViewModel getPickFolderViewModel();

    Fragment getRegistryOwner();

    void onFolderPicked(File file);

    void onFolderNotSelected();
}
