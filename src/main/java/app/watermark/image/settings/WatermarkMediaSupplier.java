/*
 * Defers path resolution. get() asks the view model's mediaPathResolver to resolve the
 * InsertMediaRequest captured at construction, so the work happens only when a caller pulls the
 * value. Nothing is cached, so each get() resolves again.
 */
package app.watermark.image.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.media.InsertMediaRequest;

import java.util.function.Supplier;

public final class WatermarkMediaSupplier implements Supplier {
    public final InsertMediaRequest media;
    public final ImageWatermarkSettingsViewModel viewModel;

    public WatermarkMediaSupplier(ImageWatermarkSettingsViewModel imageWatermarkSettingsViewModel, InsertMediaRequest insertMediaRequest) {
        this.viewModel = imageWatermarkSettingsViewModel;
        this.media = insertMediaRequest;
    }

    @Override
    public final Object get() {
        ImageWatermarkSettingsViewModel imageWatermarkSettingsViewModel = this.viewModel;
        InsertMediaRequest insertMediaRequest = this.media;
        return imageWatermarkSettingsViewModel.mediaPathResolver.copyOptions(insertMediaRequest);
    }
}
