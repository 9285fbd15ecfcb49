/*
 * Prints an image through the system's print framework.
 */
package app.print;

import androidx.print.PrintHelper;

public class PrintCallbacks {

    /** Told when a print job has been handed to the print framework. */
    public interface Listener {
    }

    public void print(PrintJob job, Listener listener) {
        PrintHelper helper = new PrintHelper(job.context);
        helper.setOrientation(job.orientation);
        helper.setColorMode(job.colorMode);
        helper.setScaleMode(job.scaleMode);
        helper.printBitmap(job.jobName, job.bitmap, job.onFinish == null ? null : job.onFinish::run);
    }
}
