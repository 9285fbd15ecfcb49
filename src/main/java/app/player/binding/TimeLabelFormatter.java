/*
 * A shared stateless instance that formats a float as text through TimeFormatter.
 */
package app.player.binding;

import app.media.editor.video.task.mute.TimeFormatter;

import e.g.b.c.z.d_2;

public final class TimeLabelFormatter implements d_2 {
    public static final TimeLabelFormatter instance = new TimeLabelFormatter();

    @Override
    public final String a(float f) {
        // The float is truncated toward zero first, so 12.9 is formatted as 12.
        return TimeFormatter.format(Float.valueOf(f).longValue());
    }
}
