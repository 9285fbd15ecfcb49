/*
 * The error a Task gets when its executor refuses the work it was handed.
 */
package app.tasks;

public class TaskExecutionException extends RuntimeException {

    public TaskExecutionException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
