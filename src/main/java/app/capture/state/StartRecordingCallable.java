/*
 * Callable that records the startStopRecoding key in the service's stateStore and returns null.
 * ReadyState.startRecording wraps it in Task.fromCallable.
 */
package app.capture.state;

import java.util.concurrent.Callable;

public final class StartRecordingCallable implements Callable<Void> {
    public final ReadyState state;

    public StartRecordingCallable(ReadyState state) {
        this.state = state;
    }

    @Override
    public final Void call() {
        state.service.stateStore.record("startStopRecoding");
        return null;
    }
}
