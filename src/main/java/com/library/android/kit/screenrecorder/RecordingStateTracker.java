/*
 * Follows a recording's state from its listener events: recording from start to stop, paused
 * between pause and resume.
 */
package com.library.android.kit.screenrecorder;

public class RecordingStateTracker implements RecordingListener {

    public volatile boolean recording;
    public volatile boolean paused;

    @Override
    public void onReset() {
        recording = true;
        paused = false;
    }

    @Override
    public void onFinished() {
        paused = true;
    }

    @Override
    public void onRetry() {
        paused = false;
    }

    @Override
    public void onStateChanged(OutputTarget outputTarget) {
        recording = false;
        paused = false;
    }

    @Override
    public void onFatalError(Throwable error) {
        recording = false;
        paused = false;
    }
}
