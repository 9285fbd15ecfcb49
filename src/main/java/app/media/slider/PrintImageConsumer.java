/*
 * Builds and submits a print job for the stored bitmap once a Context arrives. It normalizes the
 * settings held in printData and turns any failure while printing into an on-screen error message.
 */
package app.media.slider;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Bitmap;

import app.print.PrintJob;
import app.view.text.ResourceTextSource;

import com.tools.screenshot.R;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class PrintImageConsumer implements Consumer<Context> {
    public final MediaSliderFragment fragment;
    public final PrintJob printData;

    public PrintImageConsumer(MediaSliderFragment fragment, PrintJob printData) {
        this.fragment = fragment;
        this.printData = printData;
    }

    @Override
    public void accept(Context context) {
        Bitmap bitmap = printData.bitmap;
        int orientation = printData.orientation;
        int colorMode = printData.colorMode;
        int scaleMode = printData.scaleMode;
        // values other than 1 or 2 fall back to a default
        int validOrientation = orientation != 1 && orientation != 2 ? 1 : orientation;
        // Color and scale modes fall back to 2, while orientation falls back to 1. For example,
        // orientation 0, color mode 0 and scale mode 5 become 1, 2 and 2.
        int validColorMode = colorMode != 2 && colorMode != 1 ? 2 : colorMode;
        int validScaleMode = scaleMode != 2 && scaleMode != 1 ? 2 : scaleMode;
        // A null job name is replaced by Print_Image_ followed by the current System.nanoTime
        // value.
        String jobName = printData.jobName == null ? "Print_Image_" + System.nanoTime() : printData.jobName;
        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        PrintJob printJob = new PrintJob(context, validOrientation, jobName, validColorMode, bitmap, validScaleMode, null);
        // Any Throwable from the printer is caught here, so the user sees the generic
        // unknown-error message instead of the exception escaping accept.
        try {
            fragment.printer.print(printJob, fragment);
        } catch (Throwable throwable) {
            fragment.showMessage(new ResourceTextSource(R.string.unknown_error_message));
            Timber.e(throwable);
        }
    }
}
