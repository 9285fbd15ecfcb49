/*
 * Bodies of RecordingListener's default methods: a listener ignores what it does not handle.
 */
package com.library.android.kit.screenrecorder;

/**
 * Ten static methods, one for each RecordingListener event, each taking the listener and that
 * event's argument and doing nothing with either. Calling one leaves the listener and its state
 * untouched.
 */
public final class RecordingListeners {

    public static void onReset(RecordingListener listener) {
    }

    public static void onFinished(RecordingListener listener) {
    }

    public static void onRetry(RecordingListener listener) {
    }

    public static void onStateChanged(RecordingListener listener, OutputTarget outputTarget) {
    }

    /**
     * The elapsed count is ignored, like every other argument here.
     */
    public static void onProgress(RecordingListener listener, long elapsed) {
    }

    public static void onRecoverableError(RecordingListener listener, Throwable error) {
    }

    public static void onNonFatalError(RecordingListener listener, Throwable error) {
    }

    public static void onFatalError(RecordingListener listener, Throwable error) {
    }

    public static void onFailure(RecordingListener listener, Throwable error) {
    }

    public static void onCancelled(RecordingListener listener, Throwable error) {
    }
}
