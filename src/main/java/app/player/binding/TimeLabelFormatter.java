/*
 * A shared stateless instance that formats a float as text through TimeFormatter.
 */
package app.player.binding;

import app.media.editor.video.task.mute.TimeFormatter;

import com.google.android.material.slider.LabelFormatter;

public final class TimeLabelFormatter implements LabelFormatter {
    public static final TimeLabelFormatter instance = new TimeLabelFormatter();

    @Override
    public final String getFormattedValue(float f) {
        // The float is truncated toward zero first, so 12.9 is formatted as 12.
        return TimeFormatter.formatSeconds(Float.valueOf(f).longValue());
    }
}
