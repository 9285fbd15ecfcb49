/*
 * A piece of work run on the caller's thread: call runs it and gives its result, execute hands
 * that result to a callback.
 */
package app.screenshot.task;

public interface Task<T> {

    T call();

    default void execute(Callback<T> callback) {
        TaskDefaults.execute(this, callback);
    }

    /** Receives what a task gives; ResultCallback is the kind that takes the result. */
    interface Callback<T> {
    }
}
