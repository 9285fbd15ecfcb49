/*
 * Formats a slider value as milliseconds with TimeFormatter. Fractions are dropped first, so
 * 2999.7f is formatted as 2999.
 */
package editor.video.trim.ui;

import app.media.editor.video.task.mute.TimeFormatter;

public final class SliderLabelFormatter implements com.google.android.material.slider.LabelFormatter {
    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    @Override
    public final String getFormattedValue(float value) {
        return TimeFormatter.formatMillis(Float.valueOf(value).longValue());
    }
}
