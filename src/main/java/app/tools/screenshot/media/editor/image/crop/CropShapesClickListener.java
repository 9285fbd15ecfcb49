/*
 * Offers the crop shapes (oval, rectangle) in a menu at the clicked view; the fragment handles the
 * choice.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class CropShapesClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public CropShapesClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.crop_shapes);
        menu.setOnMenuItemClickListener(fragment::onMenuItemClick);
        menu.show();
    }
}
