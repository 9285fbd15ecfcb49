/*
 * Hands a tap on a folder row to that row's own tap handler.
 */
package app.screenshot.folder.settings.select;

import android.view.View;

import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

public final class FolderItemClickListener implements ItemClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public FolderItemClickListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Item item) {
        // Every item handed here must be a FolderItem, or the cast throws ClassCastException.
        final FolderItem folder = (FolderItem) item;
        // A row with no clickListener ignores the tap instead of failing.
        if (folder.clickListener != null) {
            // The same view, position and item are passed on unchanged.
            folder.clickListener.onItemClick(view, position, item);
        }
    }
}
