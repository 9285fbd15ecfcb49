/*
 * Tells the screen that its image is shown, or logs why it could not be loaded.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageView;
import com.tools.screenshot.media.editor.image.crop.CropImageFragment;

import timber.log.Timber;

public final class CropImageUriListener implements CropImageView.OnSetImageUriCompleteListener {

    public final CropImageFragment fragment;

    public CropImageUriListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) {
            Timber.e(error, "Loading %s failed", uri);
        } else {
            fragment.onImageLoaded();
        }
    }
}
