/*
 * Handles a pick in the quality dropdown. A range-based quality reveals the slider, sets its
 * bounds from the quality's range, and centres an untouched slider. A fixed quality hides the
 * slider and shows its own percentage. In both cases the quality text comes from
 * fragment.formatLabel.
 */
package app.editor.video.compress;

import timber.log.Timber;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

public final class QualityItemClickListener implements AdapterView.OnItemClickListener {
    public final CompressVideoFragment fragment;
    public final CompressOptions options;

    public QualityItemClickListener(CompressVideoFragment fragment,
                             CompressOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long id) {
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding.container, null);
        // The position indexes options.qualities, so the dropdown labels must keep that list's
        // order.
        TargetQuality quality = options.qualities.get(i);
        if (quality.isRangeBased()) {
            fragment.binding.qualitySlider.setVisibility(View.VISIBLE);
            com.google.common.collect.Range<Integer> range = quality.getRange();
            // The bounds come from range.c() for setValueFrom and range.d() for setValueTo.
            fragment.binding.qualitySlider.setValueFrom(range.lowerEndpoint().intValue());
            fragment.binding.qualitySlider.setValueTo(range.upperEndpoint().intValue());
            // Start an untouched slider in the middle of the range
            if (Float.compare(fragment.binding.qualitySlider.getValue(), 0.0F) == 0) {
                // Integer division rounds down: with bounds 50 and 90, halfSpan is 20 and middle
                // is 70; with 50 and 91 the result is still 70.
                int halfSpan = (range.upperEndpoint().intValue() - range.lowerEndpoint().intValue()) / 2;
                int middle = range.lowerEndpoint().intValue() + halfSpan;
                Slider slider = fragment.binding.qualitySlider;
                float value = middle;
                try {
                    // The value is checked against the slider's current bounds first. If it falls
                    // outside them, the IllegalArgumentException goes to l.a.a.d.e and the slider
                    // keeps its value, but the label below is still updated.
                    if (!com.google.common.collect.Range.closed(slider.getValueFrom(), slider.getValueTo()).contains(value)) {
                        throw new IllegalArgumentException();
                    }
                    slider.setValue(value);
                } catch (Throwable error) {
                    Timber.e(error);
                }
                fragment.binding.qualityText.setText(fragment.formatLabel(value));
            }
        } else {
            fragment.binding.qualitySlider.setVisibility(View.GONE);
            // For the medium preset this formats its fixed 70 as the quality text.
            fragment.binding.qualityText.setText(fragment.formatLabel(quality.bitRatePercentage));
        }
    }
}
