/*
 * Shows the stored watermark image, or the watermark icon while there is none, on the image
 * watermark settings screen it is applied to.
 */
package app.watermark;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.lifecycle2.Observer;

public class ImageLoadedAction implements Observer {

    public final ImageWatermarkSettingsViewModel viewModel;

    public ImageLoadedAction(ImageWatermarkSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object fragment) {
        ((ImageWatermarkSettingsFragment) fragment).imagePreference.setImageLoader(viewModel.imageLoader());
    }
}
