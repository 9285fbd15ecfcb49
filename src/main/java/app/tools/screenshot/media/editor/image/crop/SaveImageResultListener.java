/*
 * Hands the saved image to the screen, or tells it that saving failed.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import app.lifecycle2.ValueCallback;

public final class SaveImageResultListener extends LoadImageResultListener {

    public SaveImageResultListener(CropImageViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public ValueCallback<CropImageCallbacks> onSuccess(Uri uri) {
        return screen -> screen.onImageCropped(uri);
    }
}
