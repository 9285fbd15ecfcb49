/*
 * The toolbar's add item lets the user pick more images for the merge.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class MergeMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final MergeImagesFragment fragment;

    public MergeMenuItemListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other menu item returns false, so the toolbar can pass it on to other handlers.
        if (item.getItemId() != R.id.add_images) {
            return false;
        }
        // The use case lets the user pick images and hands the resulting items to the fragment's
        // onItemsInserted; returning true marks the click as handled.
        fragment.getViewModel().useCase.pickImages(fragment::onItemsInserted);
        return true;
    }
}
