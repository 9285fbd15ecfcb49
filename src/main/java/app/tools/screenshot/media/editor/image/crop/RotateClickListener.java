/*
 * Turns the image a quarter to the right.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.view.View;

import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class RotateClickListener implements View.OnClickListener {

    public final CropImageFragment fragment;

    public RotateClickListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The crop view turns the image by the given degrees; 90 is one quarter turn to the right,
        // so four taps bring it back to where it started.
        fragment.binding.cropImageView.rotateImage(90);
    }
}
