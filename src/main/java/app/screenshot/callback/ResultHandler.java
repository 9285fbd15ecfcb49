/*
 * Forwards each value received through a to the owning AsyncRequest's callback; while that
 * callback is still null, the value is dropped.
 */
package app.screenshot.callback;

import c.a.e.b_2;

import java.util.Optional;

public final class ResultHandler implements b_2 {
    public final AsyncRequest owner;

    public ResultHandler(AsyncRequest asyncRequest) {
        this.owner = asyncRequest;
    }

    @Override
    public final void a(Object value) {
        Optional.ofNullable(this.owner.callback).ifPresent(new ResultDispatcher(value));
    }
}
