/*
 * Passes one fixed Boolean to each callback it receives. The callback must be a ResultCallback, or
 * the cast throws a ClassCastException.
 */
package app.home.handlers;

import app.screenshot.task.Task;

import java.util.function.Consumer;

public final class BooleanConsumer implements Consumer {
    public final Boolean result;

    public BooleanConsumer(Boolean bool) {
        this.result = bool;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ((ResultCallback) ((Task.Callback) obj)).onResult(this.result);
    }
}
