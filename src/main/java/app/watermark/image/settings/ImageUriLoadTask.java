/*
 * Turns a picker result into an action for the settings screen. The view model's imagePicker
 * parses the request code and returned Intent, and a picked Uri is stored as the watermark image.
 * The Callable returns an ImageLoadedAction when storing works, an ErrorToastAction when it
 * throws, and Observer.NO_OP when no Uri is available.
 */
package app.watermark.image.settings;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.lifecycle2.Observer;
import app.watermark.ImageLoadedAction;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ImageUriLoadTask implements Callable {
    public final Intent data;
    public final int requestCode;
    public final ImageWatermarkSettingsViewModel viewModel;

    public ImageUriLoadTask(ImageWatermarkSettingsViewModel imageWatermarkSettingsViewModel, int i, Intent intent) {
        this.viewModel = imageWatermarkSettingsViewModel;
        this.requestCode = i;
        this.data = intent;
    }

    @Override
    public final Object call() {
        ImageWatermarkSettingsViewModel imageWatermarkSettingsViewModel = this.viewModel;
        int i = this.requestCode;
        Intent intent = this.data;
        Optional<Optional<Uri>> result = imageWatermarkSettingsViewModel.imagePicker.parseResult(i, intent);
        Object action;
        // Both the outer and the inner Optional must hold a value before a Uri is used; if either
        // is empty the result is NO_OP and nothing is shown.
        if (result.isPresent() && result.get().isPresent()) {
            try {
                imageWatermarkSettingsViewModel.setWatermarkImage((Uri) result.get().get());
                action = new ImageLoadedAction(imageWatermarkSettingsViewModel);
            } catch (Throwable unused) {
                action = new ErrorToastAction(R.string.loading_media_failed_message);
            }
        } else {
            action = Observer.NO_OP;
        }
        return action;
    }
}
