/*
 * Consumer that turns dropdown positions into a compression request. Given loaded
 * CompressVideoInfo, it looks up the resolution and quality at the stored indices and starts
 * compression with the view model's progress listener.
 */
package app.editor.video.compress;

import java.util.function.Consumer;

import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

public final class CompressStartConsumer implements Consumer {
    public final CompressVideoViewModel viewModel;
    public final int resolutionIndex;
    public final int qualityIndex;

    public CompressStartConsumer(CompressVideoViewModel viewModel,
                          int resolutionIndex,
                          int qualityIndex) {
        this.viewModel = viewModel;
        this.resolutionIndex = resolutionIndex;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public void accept(Object o) {
        CompressVideoInfo info = (CompressVideoInfo) o;
        // Indices outside the lists throw IndexOutOfBoundsException; positions from the dropdowns
        // stay in range when their labels were built from these same lists.
        TargetResolution resolution = info.options.resolutions.get(resolutionIndex);
        TargetQuality quality = info.options.qualities.get(qualityIndex);
        viewModel.compress(info.info, resolution, quality, viewModel.progressListener);
    }
}
