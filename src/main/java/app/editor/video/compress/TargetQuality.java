/*
 * One fixed quality choice: a dropdown label, a bit rate percentage such as 50, 70 or 90, and a
 * value sent with analytics. The base class is never range based, so callers check isRangeBased
 * before calling getRange.
 */
package app.editor.video.compress;

public class TargetQuality {
    /**
     * Always throws in this class; a subclass that returns true from isRangeBased must override
     * this as well.
     */
    public com.google.common.collect.Range<Integer> getRange() {
        throw new UnsupportedOperationException();
    }

    public final String label;
    public final int bitRatePercentage;
    public final String analyticsValue;

    public TargetQuality(String label, int bitRatePercentage, String analyticsValue) {
        this.bitRatePercentage = bitRatePercentage;
        this.label = label;
        this.analyticsValue = analyticsValue;
    }

    @Override
    public String toString() {
        return "TargetVideoQuality{" +
                "label='" + label + '\'' +
                ", originalBitRatePercentage=" + bitRatePercentage +
                ", analyticsValue='" + analyticsValue + '\'' +
                '}';
    }

    /** The percentage of the source's bit rate to compress to. */
    public int getBitRatePercentage() {
        return bitRatePercentage;
    }

    public boolean isRangeBased() {
        return false;
    }
}
