/*
 * The custom quality choice: a bit rate percentage that the user picks on a slider within a range.
 * choose hands it the slider's value when the compression starts.
 */
package app.editor.video.compress;

import com.google.common.collect.Range;

public class RangeTargetQuality extends TargetQuality {
    public final Range<Integer> range;
    public int chosenPercentage;

    public RangeTargetQuality(String label, Range<Integer> range) {
        super(label, range.lowerEndpoint(), "custom");
        this.range = range;
        this.chosenPercentage = range.lowerEndpoint();
    }

    /** Hands the slider's percentage, kept within the range, to the video's custom quality. */
    public static void choose(CompressVideoInfo info, int percentage) {
        if (info == null) {
            return;
        }
        for (TargetQuality quality : info.options.qualities) {
            if (quality instanceof RangeTargetQuality) {
                RangeTargetQuality custom = (RangeTargetQuality) quality;
                custom.chosenPercentage = Math.max(custom.range.lowerEndpoint(),
                        Math.min(custom.range.upperEndpoint(), percentage));
            }
        }
    }

    @Override
    public int getBitRatePercentage() {
        return chosenPercentage;
    }

    @Override
    public Range<Integer> getRange() {
        return range;
    }

    @Override
    public boolean isRangeBased() {
        return true;
    }
}
