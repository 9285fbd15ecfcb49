/*
 * Producer handle for a Task: the code that owns it completes the task once, while consumers only
 * hold the task field. Each completion method here throws IllegalStateException when the task
 * already has an outcome, unlike Task's trySet methods, which return false.
 */
package app.tasks;

/**
 * A TaskCompletionSource represents the producing side of a {@link Task}, and is used to signal
 * completion to its {@link Task}.
 */
public class TaskCompletionSource<TResult> {
    public final Task<TResult> task;

    public TaskCompletionSource() {
        task = new Task<>();
    }

    /**
     * Transitions the underlying task to the cancelled state. Any continuations will be run
     * immediately.
     *
     * @throws IllegalStateException if the task has already been completed.
     */
    public void cancel() {
        if (!task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Transitions the underlying task to the error state.
     *
     * <p>Any continuations added will be run immediately.
     *
     * @param error the error to set this task to.
     * @throws IllegalStateException if the task has already been completed.
     */
    public void setError(Exception error) {
        Task<TResult> task = this.task;
        boolean set;
        // Sets the fields directly under the task's own lock, as trySetResult does, so the
        // completed check and the error store happen as one step.
        synchronized (task.lock) {
            set = false;
            if (!task.completed) {
                task.completed = true;
                task.error = error;
                task.errorHandled = false;
                task.lock.notifyAll();
                task.runContinuations();
                set = true;
            }
        }
        // Thrown only after the lock has been released.
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
