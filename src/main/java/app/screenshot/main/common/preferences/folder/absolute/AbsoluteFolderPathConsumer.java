/*
 * Wires a settings screen's folder preference before scoped storage: a tap opens the folder
 * picker of the screen's view model, from the screen, under its request code, and the view model's
 * requests (asking for storage access) run on the screen.
 */
package app.screenshot.main.common.preferences.folder.absolute;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathSetup;

import java.util.function.Consumer;

public final class AbsoluteFolderPathConsumer implements Consumer<AbsoluteFolderPathPreference> {

    public final FolderPickerCallback view;

    public AbsoluteFolderPathConsumer(FolderPickerCallback view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        AbsoluteFolderPathSetup.wire(preference, view.getPickFolderViewModel(), view.getRegistryOwner(), view.getRequestCode());
    }
}
