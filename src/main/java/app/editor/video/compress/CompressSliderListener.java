/*
 * Slider change listener that rewrites the quality text using fragment.formatLabel for the new
 * value, but only when the boolean argument is true; otherwise the text stays as it is.
 */
package app.editor.video.compress;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class CompressSliderListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final CompressVideoFragment fragment;

    public CompressSliderListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void onValueChange(com.google.android.material.slider.Slider o, float v, boolean b) {
            if (b) {
                fragment.binding.qualityText.setText(fragment.formatLabel(v));
            }
    }
}
