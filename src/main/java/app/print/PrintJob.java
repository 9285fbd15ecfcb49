/*
 * An image to print: the print job's name, the paper's orientation, the colour and scale modes
 * (PrintHelper's constants), the bitmap.
 */
package app.print;

import android.content.Context;
import android.graphics.Bitmap;

public class PrintJob {

    public final Context context;
    public final int orientation;
    public final String jobName;
    public final int colorMode;
    public final Bitmap bitmap;
    public final int scaleMode;
    public final Runnable onFinish;

    public PrintJob(Context context, int orientation, String jobName, int colorMode, Bitmap bitmap,
                    int scaleMode, Runnable onFinish) {
        this.context = context;
        this.orientation = orientation;
        this.jobName = jobName;
        this.colorMode = colorMode;
        this.bitmap = bitmap;
        this.scaleMode = scaleMode;
        this.onFinish = onFinish;
    }
}
