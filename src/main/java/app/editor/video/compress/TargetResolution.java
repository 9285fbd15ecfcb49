/*
 * One output size choice: width and height, the label shown in the resolution dropdown, and the
 * value AnalyticsVideoCompressor reports as the resolution parameter.
 */
package app.editor.video.compress;

public class TargetResolution {
    public final int width;
    public final int height;
    public final String label;
    public final String analyticsValue;

    public TargetResolution(int width, int height, String label, String analyticsValue) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.analyticsValue = analyticsValue;
    }

    @Override
    public String toString() {
        return "TargetVideoResolution{" +
                "width=" + width +
                ", height=" + height +
                ", label='" + label + '\'' +
                ", analyticsValue='" + analyticsValue + '\'' +
                '}';
    }
}
