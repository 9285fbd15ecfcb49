/*
 * Callback that casts the value to ItemsListener and calls onChanged on it.
 */
package app.captured;

import app.lifecycle2.ValueCallback;

public class ChangedNotifier implements ValueCallback {

    @Override
    public void onValue(Object value) {
        ((ItemsListener) value).onChanged();
    }
}
