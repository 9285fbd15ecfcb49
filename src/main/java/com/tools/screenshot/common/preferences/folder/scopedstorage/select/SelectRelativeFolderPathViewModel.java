/*
 * View model for the folder selection screen. It holds the FolderStore and one
 * SelectFolderItemListener that is created with this view model.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import app.lifecycle2.ObserverViewModel;
import app.recycler.listener.ItemClickListener;
import app.screenshot.folder.settings.select.FolderItem;
import app.screenshot.folder.settings.select.FolderStore;
import app.screenshot.folder.settings.select.SelectFolderItemListener;

import java.util.List;

public class SelectRelativeFolderPathViewModel extends ObserverViewModel {

    public final FolderStore folderStore;

    public final ItemClickListener itemCallback = new SelectFolderItemListener(this);

    public SelectRelativeFolderPathViewModel(FolderStore folderStore) {
        this.folderStore = folderStore;
    }

    /**
     * Sets the same itemCallback on every item in place and returns the very same list, so an
     * empty list passes through unchanged.
     */
    public final List<FolderItem> bindItemCallbacks(List<FolderItem> folders) {
        for (FolderItem folder : folders) {
            folder.clickListener = itemCallback;
        }
        return folders;
    }
}
