/*
 * A tap on an image takes it out of the merge.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.view.View;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import app.recycler.listener.Item;

public final class ItemClickListener implements app.recycler.listener.ItemClickListener {
    public final MergeImagesFragment fragment;

    public ItemClickListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, Item item) {
        // Removes by adapter position, not by the item passed in, so the position must still match
        // the view model's list when the tap arrives.
        fragment.getViewModel().removeItem(position);
    }
}
