/*
 * Holds the compression state for CompressVideoFragment. It starts the video-info load and at most
 * one compression, and reports back through the actions stream it inherits. The fragment reads the
 * started flag to decide whether leaving needs confirmation and whether to restore the loading
 * state.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.net.Uri;

import app.editor.video.compress.*;
import app.lifecycle2.ObserverViewModel;
import app.video.compress.CompressionProgressListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class CompressVideoViewModel extends ObserverViewModel implements VideoCompressor {

    public final VideoCompressor compressor;
    /**
     * Set to true by the first compress call; nothing in this class sets it back.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ProgressListener progressListener = new ProgressListener();
    public CompressVideoInfo compressInfo;

    public class ProgressListener implements CompressionProgressListener {
        @Override
        public void onProgress(float percent) {
            // Each progress value received is posted as a SetSliderValueAction.
            actions.post(new SetSliderValueAction(percent));
        }
    }

    public CompressVideoViewModel(VideoCompressor eventListener) {
        this.compressor = eventListener;
    }

    @Override
    public void onCleared() {
        progressListener = null;
    }

    @Override
    public CompressVideoInfo getVideoInfo(Uri videoUri) {
        // The load is skipped once compressResult holds a value, and the method always returns
        // null.
        if (compressInfo == null) {
            app.tasks.Task.callBackground(new LoadVideoInfoCallable(this, videoUri))
                    .continueWith(new CompressOptionsLoadCallback(this), app.tasks.Task.executorService, null);
        }
        return null;
    }

    @Override
    public Uri compress(VideoInfo videoInfo, TargetResolution targetResolution, TargetQuality targetQuality, CompressionProgressListener progressListener) {
        // Only the first request starts a compression
        if (!started.getAndSet(true)) {
            actions.post(new ShowLoadingAction());
            app.tasks.Task.callBackground(new CompressVideoCallable(this, videoInfo, targetResolution, targetQuality, progressListener))
                    .continueWith(new CompressFailureCallback(this), app.tasks.Task.executorService, null);
        }
        return null;
    }
}
