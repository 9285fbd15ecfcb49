/*
 * A t callback that casts each object it receives to ValueCallback and hands it the fixed value
 * captured at construction.
 */
package app.lifecycle2;

import c.s.t;

public final class CallbackValueForwarder implements t {

    public final Object value;

    public CallbackValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void a(Object valueCallback) {
        ((ValueCallback) valueCallback).onValue(value);
    }
}
