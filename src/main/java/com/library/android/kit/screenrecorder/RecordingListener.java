/*
 * Hears about a screen recording: started (onReset), paused (onFinished), resumed (onRetry),
 * stopped with its output (onStateChanged), its progress and its errors. Every method does nothing
 * unless the listener overrides it.
 */
package com.library.android.kit.screenrecorder;

public interface RecordingListener {

    default void onReset() {
    }

    default void onFinished() {
    }

    default void onRetry() {
    }

    default void onStateChanged(OutputTarget outputTarget) {
    }

    default void onProgress(long elapsed) {
    }

    default void onRecoverableError(Throwable error) {
    }

    default void onNonFatalError(Throwable error) {
    }

    default void onFatalError(Throwable error) {
    }

    default void onFailure(Throwable error) {
    }

    default void onCancelled(Throwable error) {
    }
}
