/*
 * Starts compression when confirm is clicked. It reads the current positions of both dropdowns
 * and, only if the view model already holds loaded CompressVideoInfo, hands them to
 * CompressStartConsumer, which looks up the chosen resolution and quality. With no loaded info the
 * click does nothing.
 */
package app.editor.video.compress;

import android.view.View;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;
import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

import java.util.Optional;

public final class CompressConfirmClickListener implements View.OnClickListener {
    public final CompressVideoFragment fragment;

    public CompressConfirmClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CompressVideoViewModel viewModel = fragment.viewModel;
        int resolutionIndex = fragment.binding.targetVideoResolutionDropDown.getCurrentItemPos();
        int qualityIndex = fragment.binding.targetVideoQualityDropDown.getCurrentItemPos();
        RangeTargetQuality.choose(viewModel.compressInfo, Math.round(fragment.binding.qualitySlider.getValue()));
        Optional.ofNullable(viewModel.compressInfo)
                .ifPresent(new CompressStartConsumer(viewModel, resolutionIndex, qualityIndex));
    }
}
