/*
 * Receives the outcome of ProjectionRequestTask's projection request and forwards it to the
 * service's capture component. A ready projection goes to notifyProjection wrapped in a
 * ProjectionConsumer, and an error goes to notifyFailure wrapped in a ThrowableReporter.
 */
package app.capture.state;

import android.media.projection.MediaProjection;

import app.projection.ProjectionCallback;

import lib.screenshot.ProjectionConsumer;

public class MediaProjectionCallback implements ProjectionCallback {
    public final ReadyState.ProjectionRequestTask task;

    public MediaProjectionCallback(ReadyState.ProjectionRequestTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onError(Throwable cause) {
        this.task.outer.service.findCaptureComponent().notifyFailure(new ThrowableReporter(cause));
    }

    @Override
    public void onProjectionReady(MediaProjection projection) {
        this.task.outer.service.findCaptureComponent().notifyProjection(new ProjectionConsumer(projection));
    }
}
