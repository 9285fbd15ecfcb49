/*
 * ViewModel wrapper that runs a delegate ExtractSource off the calling thread. extract schedules
 * extractBlocking through f_2, and its SuccessResultAction reaches ExtractResultCallback, which
 * falls back to FailureResultAction when there is no result.
 */
package app.media.editor.video.task;

import android.net.Uri;

import app.lifecycle2.Observer;
import app.lifecycle2.ObserverViewModel;

import app.tasks.Task;

import java.io.IOException;

public abstract class AsyncVideoExtractor extends ObserverViewModel implements ExtractSource {

    public final ExtractSource delegate;

    public AsyncVideoExtractor(ExtractSource delegate) {
        this.delegate = delegate;
    }

    // Runs the extraction in the background; the result is delivered through the callback, not returned.
    @Override
    public Uri extract(Uri sourceUri) {
        Task.callBackground(() -> extractBlocking(sourceUri)).continueWith(new ExtractResultCallback(this),
                Task.executorService, null);
        return null;
    }

    public Observer extractBlocking(Uri sourceUri) throws IOException {
        // Nothing is caught here, so an IOException from the delegate leaves the task without a
        // result.
        return new SuccessResultAction(delegate.extract(sourceUri));
    }
}
