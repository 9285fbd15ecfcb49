/*
 * A t callback that casts each object it receives to ValueCallback and hands it the fixed value
 * captured at construction.
 */
package app.lifecycle2;


public final class CallbackValueForwarder implements androidx.lifecycle.Observer {

    public final Object value;

    public CallbackValueForwarder(Object value) {
        this.value = value;
    }

    @Override
    public final void onChanged(Object valueCallback) {
        ((ValueCallback) valueCallback).onValue(value);
    }
}
