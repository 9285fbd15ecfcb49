/*
 * Records the screen for a session (a media projection and its recording parameters), and tells
 * its listeners each step: started, paused, resumed, stopped with the output, the elapsed seconds
 * and errors. Pausing needs Android N (MediaRecorder.pause).
 */
package com.library.android.kit.screenrecorder;

import android.os.Build;

import com.library.base.common.listener.ListObservable;

public interface ScreenRecorder {

    void start(RecorderSession session);

    void stop();

    void pause();

    void resume();

    void release();

    boolean isRecording();

    boolean isPaused();

    void setListeners(ListObservable<RecordingListener> listeners);

    default boolean canPause() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
