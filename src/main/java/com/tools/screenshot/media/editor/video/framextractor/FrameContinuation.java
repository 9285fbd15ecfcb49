/*
 * Gives the frame its saved image and tells the screen to show it; a frame that could not be
 * saved is shown without one.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import app.lifecycle2.Observer;
import app.tasks.Continuation;
import app.tasks.Task;
import timber.log.Timber;

public final class FrameContinuation implements Continuation, Observer {
    public final VideoFrameExtractorViewModel viewModel;
    public final VideoFrame frame;

    public FrameContinuation(VideoFrameExtractorViewModel viewModel, VideoFrame frame) {
        this.viewModel = viewModel;
        this.frame = frame;
    }

    @Override
    public Object then(Task task) {
        if (task.getError() != null) {
            Timber.e(task.getError());
        } else {
            frame.uri = (Uri) task.getResult();
        }
        viewModel.observerLiveData.postValue(this);
        return null;
    }

    @Override
    public void onChanged(Object view) {
        ((FrameListener) view).onFrameUpdated(frame);
    }
}
