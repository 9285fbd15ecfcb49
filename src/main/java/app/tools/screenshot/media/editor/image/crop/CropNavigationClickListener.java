/*
 * The toolbar's up arrow leaves the crop screen as the back press does.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class CropNavigationClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public CropNavigationClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.backPressedCallback.handleOnBackPressed();
    }
}
