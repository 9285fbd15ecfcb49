/*
 * Slider label formatter that uses fragment.formatLabel, so the slider's own labels match the
 * quality text set by the dropdown and slider listeners.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class CompressSliderLabelFormatter implements e.g.b.c.z.d_2 {
    public final CompressVideoFragment fragment;

    public CompressSliderLabelFormatter(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public String a(float v) {
            return fragment.formatLabel(v);
    }

}
