/*
 * A t callback that casts each object it receives to ValueCallback and calls onValue with the
 * stored owner. ObserverViewModel.observe registers it.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

public final class CallbackOwnerForwarder implements androidx.lifecycle.Observer {

    public final LifecycleOwner owner;

    public CallbackOwnerForwarder(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object valueCallback) {
        ((ValueCallback) valueCallback).onValue(owner);
    }
}
