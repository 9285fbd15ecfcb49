/*
 * The print job of an image that the viewer shows.
 */
package app.print;

import android.content.Context;
import android.graphics.Bitmap;

public class PrintData extends PrintJob {

    public PrintData(Context context, int orientation, String jobName, int colorMode, Bitmap bitmap,
                     int scaleMode, Runnable onFinish) {
        super(context, orientation, jobName, colorMode, bitmap, scaleMode, onFinish);
    }
}
