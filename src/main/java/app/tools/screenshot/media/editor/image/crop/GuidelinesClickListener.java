/*
 * Shows the guidelines when they are hidden and hides them when they are shown.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import app.util.AppUtils;

public final class GuidelinesClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public GuidelinesClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the fragment's view binding, so this only works while the fragment's view exists.
        CropImageView cropImageView = fragment.binding.cropImageView;
        // Any state other than ON, including ON_TOUCH, switches to ON; only ON switches to OFF, so
        // toggling never brings ON_TOUCH back.
        cropImageView.setGuidelines(cropImageView.getGuidelines() == CropImageView.Guidelines.ON
                ? CropImageView.Guidelines.OFF : CropImageView.Guidelines.ON);
        // The same event is logged on every click, whichever way the guidelines were switched.
        AppUtils.logCustomEvent(CropImageFragment.guidelinesEvent);
    }
}
