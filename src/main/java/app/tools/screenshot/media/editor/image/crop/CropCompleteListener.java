/*
 * When the crop has been written into its entry, saves it (the screen then gets onImageCropped);
 * when it failed, reports the error with that entry.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {

    public final CropImageFragment fragment;
    public final Uri uri;

    public CropCompleteListener(CropImageFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            fragment.viewModel.saveCroppedImage(uri);
        } else {
            fragment.viewModel.reportSaveError(result.getError(), uri);
        }
    }
}
