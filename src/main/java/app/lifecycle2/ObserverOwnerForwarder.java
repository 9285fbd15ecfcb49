/*
 * A t callback that casts each object it receives to Observer and calls onChanged with the stored
 * owner rather than a changing value.
 */
package app.lifecycle2;

import c.s.l_2;
import c.s.t;

public final class ObserverOwnerForwarder implements t {

    public final l_2 owner;

    public ObserverOwnerForwarder(l_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object observer) {
        ((Observer) observer).onChanged(owner);
    }
}
