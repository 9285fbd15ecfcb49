/*
 * The toolbar's crop item starts a crop: the view model makes the entry to write it into.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class CropMenuItemListener implements Toolbar.OnMenuItemClickListener {

    public final CropImageFragment fragment;

    public CropMenuItemListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.crop_image) {
            return false;
        }
        fragment.viewModel.loadImage();
        return true;
    }
}
