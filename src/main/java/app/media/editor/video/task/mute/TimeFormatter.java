/*
 * Static helpers that turn durations into clock strings.
 * formatMillis truncates to whole seconds through clampSeconds and then formats the result with
 * formatSeconds.
 */
package app.media.editor.video.task.mute;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

    public static String formatMillis(long ms) {
        return formatSeconds(clampSeconds(ms));
    }

    // Positive durations shorter than one second count as one second.
    public static long clampSeconds(long ms) {
        // For example, 400 ms and 1999 ms both give 1. Zero gives 0, and a negative value such as
        // -400 ms truncates toward zero, also giving 0.
        return (ms > 0 && TimeUnit.MILLISECONDS.toSeconds(ms) < 1) ? 1 : TimeUnit.MILLISECONDS.toSeconds(ms);
    }

    public static String formatSeconds(long seconds) {
        long minutes = seconds / 60;
        long hours = minutes / 60;
        if (hours > 0) {
            // For example, 3725 s gives 01:02:05. Hours never wrap, so 360000 s prints as
            // 100:00:00. Locale.ENGLISH keeps the digits ASCII.
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes % 60, seconds % 60);
        } else {
            // For example, 125 s gives 02:05.
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes % 60, seconds % 60);
        }
    }
}
