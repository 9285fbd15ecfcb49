/*
 * A t callback that casts each object it receives to Observer and calls onChanged with the fixed
 * value captured at construction.
 */
package app.lifecycle2;

import c.s.t;

public final class ObserverValueForwarder implements t {

    public final Object value;

    public ObserverValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void a(Object observer) {
        ((Observer) observer).onChanged(value);
    }
}
