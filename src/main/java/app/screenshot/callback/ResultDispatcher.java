/*
 * Consumer holding one fixed value; every accepted object is cast to ResultCallback, and the value
 * goes to its onResult.
 */
package app.screenshot.callback;

import app.home.handlers.ResultCallback;
import app.screenshot.task.Task;

import java.util.function.Consumer;

public final class ResultDispatcher implements Consumer {
    public final Object value;

    public ResultDispatcher(Object value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((ResultCallback) (Task.Callback) obj).onResult(this.value);
    }
}
