/*
 * Extracts and saves one frame in the background.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Wraps one frame extraction as a Callable so it can run off the calling thread. call returns the
 * saved image's Uri from the view model's extractor, and any runtime exception the extractor
 * throws propagates to whoever runs it.
 */
public final class FrameCallable implements Callable<Uri> {
    public final VideoFrameExtractorViewModel viewModel;
    public final long position;
    public final TimeUnit timeUnit;

    public FrameCallable(VideoFrameExtractorViewModel viewModel, long position, TimeUnit timeUnit) {
        this.viewModel = viewModel;
        this.position = position;
        this.timeUnit = timeUnit;
    }

    @Override
    public Uri call() {
        return viewModel.extractor.extractFrame(position, timeUnit);
    }
}
