/*
 * Deferred view action that shows a fixed message on the CountdownView it is given.
 * CountdownStatusAction creates it with non-null text.
 */
package app.countdown;

import app.lifecycle2.ValueCallback;

public class CountdownMessageAction implements ValueCallback {

    public final String message;

    public CountdownMessageAction(String message) {
        this.message = message;
    }

    @Override
    public void onValue(Object value) {
        ((CountdownView) value).showMessage(message);
    }
}
