/*
 * A task that gives its result later, to the callback it is started with.
 */
package app.screenshot.task;

public abstract class BaseTask<O> {

    public abstract void start(Task.Callback<O> callback);
}
