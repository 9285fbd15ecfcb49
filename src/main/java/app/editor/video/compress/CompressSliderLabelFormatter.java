/*
 * Slider label formatter that uses fragment.formatLabel, so the slider's own labels match the
 * quality text set by the dropdown and slider listeners.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class CompressSliderLabelFormatter implements com.google.android.material.slider.LabelFormatter {
    public final CompressVideoFragment fragment;

    public CompressSliderLabelFormatter(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public String getFormattedValue(float v) {
            return fragment.formatLabel(v);
    }

}
