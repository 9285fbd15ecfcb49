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
        showMenu(fragment, view, R.menu.crop_shapes);
    }

    /** Shows the menu at the view, with the fragment handling the choice. */
    public static void showMenu(CropImageFragment fragment, View view, int menuRes) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(menuRes);
        menu.setOnMenuItemClickListener(fragment::onMenuItemClick);
        menu.show();
    }
}
