/*
 * A t callback that casts each object it receives to Observer and calls onChanged with the fixed
 * value captured at construction.
 */
package app.lifecycle2;


public final class ObserverValueForwarder implements androidx.lifecycle.Observer {

    public final Object value;

    public ObserverValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void onChanged(Object observer) {
        ((Observer) observer).onChanged(value);
    }
}
