/*
 * Holds the extracted frames and sends frame work through the task helper. setSource passes a
 * SourceCallable to the helper and sends its result to ResultSetter. getFrameAtTime at once posts
 * a placeholder VideoFrame to observers and returns empty; the bitmap arrives later through
 * FrameContinuation. Callers therefore never get a frame directly.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.graphics.Bitmap;
import android.net.Uri;

import app.lifecycle2.ObserverViewModel;
import app.lifecycle2.ResultSetter;
import app.recycler.listener.Item;
import app.video.metadata.FrameRetriever;

import app.tasks.Task;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VideoFrameExtractorViewModel extends ObserverViewModel implements FrameRetriever {

	public final FrameExtractorHost extractor;

	public final List<Item> frames = new ArrayList<>();

	public VideoFrameExtractorViewModel(FrameExtractorHost extractor) {
		this.extractor = extractor;
	}

	@Override
	public void setSource(Uri source) {
		Task.callBackground(new SourceCallable(this, source))
				.continueWith(new ResultSetter(this), Task.executorService, null);
	}

	@Override
	public void release() {
		// Errors from releasing the retriever are logged, so onCleared never throws.
		try {
			((FrameExtractorImpl) extractor).retriever.release();
		} catch (Throwable t) {
			Timber.e(t);
		}

	}

	@Override
	public Optional<Bitmap> getFrameAtTime(long position, TimeUnit timeUnit) {

		final VideoFrame frame = new VideoFrame(position, timeUnit);
		observerLiveData.setValue(new FrameWrapper(frame));
		Task.callBackground(new FrameCallable(this, position, timeUnit))
				.continueWith(new FrameContinuation(this, frame), Task.executorService, null);
		return Optional.empty();
	}

	@Override
	public void onCleared() {
		release();
	}
}
