/*
 * Records the screen through its engine: tries the session's video sizes in order until one
 * starts, then tells its listeners each step and, every second while not paused, the elapsed
 * seconds. Stopping hands them the output. Pausing and resuming reach them on the main thread,
 * as the seconds do, since the floating button's listener changes its window then.
 */
package com.library.android.kit.screenrecorder.engine;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.library.android.kit.screenrecorder.RecorderSession;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.library.android.kit.screenrecorder.ScreenRecorder;
import com.library.base.common.listener.ListObservable;

import lib.core.observable.ListObservables;

/**
 * start tries each size with the engine; on the first that starts, it zeroes the count, marks
 * recording, tells listeners onReset and schedules the ticker on the main handler, while a size
 * that fails is released before the next is tried. stop, pause and resume set the recording and
 * paused flags before listeners hear of the change, and stop and release remove any pending tick.
 * The flags are volatile, so isRecording and isPaused read them from any thread.
 */
public class ScreenRecorderImpl implements ScreenRecorder {

    public final RecorderEngine engine;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListObservable<RecordingListener> listeners = ListObservables.create();
    public RecorderSession session;
    public volatile boolean recording;
    public volatile boolean paused;
    public long elapsedSeconds;
    /**
     * Reposts itself every second while recording holds, counting only unpaused seconds: paused
     * for three ticks, it sends nothing and the count waits. Once stop or release clears
     * recording, a run neither counts nor reposts.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (recording && !paused) {
                long elapsed = ++elapsedSeconds;
                listeners.forEach(listener -> listener.onProgress(elapsed));
            }
            if (recording) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public ScreenRecorderImpl(RecorderEngine engine) {
        this.engine = engine;
    }

    @Override
    public void start(RecorderSession session) {
        this.session = session;
        // Made before the loop so each size's failure joins it as a suppressed exception; thrown
        // only when every size fails, or at once with none attached when sizes is empty.
        RuntimeException failure = new IllegalStateException("No video size could be recorded");
        for (Size size : session.params.sizes) {
            try {
                engine.start(session, size);
                elapsedSeconds = 0;
                recording = true;
                listeners.forEach(RecordingListener::onReset);
                handler.postDelayed(ticker, 1000L);
                return;
            } catch (Throwable t) {
                // Frees what the failed attempt made, so the next size begins with a fresh
                // recorder and display.
                engine.release();
                failure.addSuppressed(t);
            }
        }
        throw failure;
    }

    @Override
    public void stop() {
        if (!recording) {
            return;
        }
        // Flags cleared and ticker removed before engine.stop, so no progress arrives after stop
        // even when stopping fails.
        recording = false;
        paused = false;
        handler.removeCallbacks(ticker);
        try {
            engine.stop();
        } catch (RuntimeException e) {
            listeners.forEach(listener -> listener.onFatalError(e));
            return;
        }
        listeners.forEach(listener -> listener.onStateChanged(session.params.output));
    }

    @Override
    public void pause() {
        // Ignored when not recording, already paused, or below Android N.
        if (recording && !paused && canPause()) {
            engine.pause();
            paused = true;
            handler.post(() -> listeners.forEach(RecordingListener::onFinished));
        }
    }

    @Override
    public void resume() {
        if (recording && paused) {
            engine.resume();
            paused = false;
            handler.post(() -> listeners.forEach(RecordingListener::onRetry));
        }
    }

    @Override
    public void release() {
        recording = false;
        handler.removeCallbacks(ticker);
        engine.release();
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setListeners(ListObservable<RecordingListener> listeners) {
        this.listeners = listeners;
    }
}
