/*
 * A t callback that casts each object it receives to Observer and calls onChanged with the stored
 * owner rather than a changing value.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

public final class ObserverOwnerForwarder implements androidx.lifecycle.Observer {

    public final LifecycleOwner owner;

    public ObserverOwnerForwarder(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object observer) {
        ((Observer) observer).onChanged(owner);
    }
}
