/*
 * Runs one continuation against a completed task and completes the paired TaskCompletionSource
 * with the outcome. The returned value becomes the result, a CancellationException becomes
 * cancellation, and any other exception becomes the error. Task.continueWith creates one both for
 * the queued case and for the already-completed case.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {

    public final TaskCompletionSource completion;
    public final Continuation continuation;
    public final Task task;

    public ContinuationRunnable(TaskCompletionSource completion, Continuation continuation, Task task) {
        this.completion = completion;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (!completion.task.trySetResult(continuation.then(task))) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException e) {
            completion.cancel();
        } catch (Exception e) {
            completion.setError(e);
        }
    }
}
