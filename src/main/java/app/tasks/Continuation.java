/*
 * Follow-up work for a Task: Task.continueWith hands the completed task to then, and the value it
 * returns (or the exception it throws) becomes the outcome of the task that continueWith returned.
 */
package app.tasks;

public interface Continuation<TTaskResult, TContinuationResult> {

    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
