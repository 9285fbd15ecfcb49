/*
 * A t callback that casts each object it receives to ValueCallback and calls onValue with the
 * stored owner. ObserverViewModel.observe registers it.
 */
package app.lifecycle2;

import c.s.l_2;
import c.s.t;

public final class CallbackOwnerForwarder implements t {

    public final l_2 owner;

    public CallbackOwnerForwarder(l_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object valueCallback) {
        ((ValueCallback) valueCallback).onValue(owner);
    }
}
