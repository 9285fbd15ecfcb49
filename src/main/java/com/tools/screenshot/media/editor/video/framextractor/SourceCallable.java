/*
 * Opens the video for frame extraction in the background; a video that can't be opened tells the
 * screen so.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import app.lifecycle2.Observer;
import timber.log.Timber;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable<Observer> {
    public final VideoFrameExtractorViewModel viewModel;
    public final Uri source;

    public SourceCallable(VideoFrameExtractorViewModel viewModel, Uri source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Observer call() {
        try {
            viewModel.extractor.setSource(source);
            return Observer.NO_OP;
        } catch (RuntimeException e) {
            Timber.e(e);
            return view -> ((LoadStateListener) view).onLoadFailed();
        }
    }
}
