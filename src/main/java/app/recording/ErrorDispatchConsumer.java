/*
 * Callback that reports one recording error to a RecordingListener as both a non-fatal and a fatal
 * error.
 */
package app.recording;

import com.library.android.kit.screenrecorder.RecordingListener;
import app.util.callback.Callback;

public final class ErrorDispatchConsumer implements Callback {

    public final Throwable error;

    public ErrorDispatchConsumer(Throwable th) {
        this.error = th;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = this.error;
        RecordingListener recordingCallback = (RecordingListener) obj;
        // The order is fixed: onNonFatalError comes first, then onFatalError, both with the same
        // throwable.
        recordingCallback.onNonFatalError(th);
        recordingCallback.onFatalError(th);
    }
}
