/*
 * Callable run by ScreenRecordingSaver.onFatalError. It hands the context and the screen-recording
 * error message resource to c.e0.f_2.d0, then returns null, so the task yields no value.
 */
package app.recording;

import app.view.text.ResourceTextSource;
import com.tools.screenshot.R;

import java.util.concurrent.Callable;

public final class RecordingErrorMessageTask implements Callable {

    public final ScreenRecordingSaver owner;

    public RecordingErrorMessageTask(ScreenRecordingSaver screenRecordingSaver) {
        this.owner = screenRecordingSaver;
    }

    @Override
    public Object call() {
        ScreenRecordingSaver screenRecordingSaver = this.owner;
        app.util.AppUtils.showToastCentered(screenRecordingSaver.context, new ResourceTextSource(R.string.screen_recording_error_message));
        return null;
    }
}
