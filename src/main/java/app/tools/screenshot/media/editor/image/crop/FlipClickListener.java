/*
 * Offers the flips (horizontally, vertically) in a menu at the clicked view; the fragment handles
 * the choice.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class FlipClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public FlipClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CropShapesClickListener.showMenu(fragment, view, R.menu.crop_flip);
    }
}
