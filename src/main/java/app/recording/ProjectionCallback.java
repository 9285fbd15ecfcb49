/*
 * Bridges a projection request to one recording attempt: once the projection is granted, it starts
 * recording with the stored launcher, supplier and callback. Any throwable escaping
 * startRecording, and any projection error, becomes onFailed, which ends tryNextRecorder's chain
 * instead of trying the next recorder.
 */
package app.recording;

import android.media.projection.MediaProjection;

import lib.screenshot.app.service.ProjectionHolder;

import java.util.function.Supplier;

public class ProjectionCallback implements ProjectionHolder.Callback {

    public final RecorderLauncher.RecorderCallback callback;
    public final Supplier supplier;
    public final RecorderLauncher recorder;

    public ProjectionCallback(RecorderLauncher recorder, Supplier supplier, RecorderLauncher.RecorderCallback callback) {
        this.recorder = recorder;
        this.supplier = supplier;
        this.callback = callback;
    }

    @Override
    public void onProjectionReady(MediaProjection projection) {
        try {
            RecorderLauncher.startRecording(this.recorder, projection, this.supplier, this.callback);
        } catch (Throwable t) {
            this.callback.onFailed(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        this.callback.onFailed(t);
    }
}
