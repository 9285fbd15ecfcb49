/*
 * Callback that casts the value to DeleteMediaView and tells it to show the stored index.
 */
package app.delete;

import app.lifecycle2.ValueCallback;

public class ShowIndexAction implements ValueCallback {

    public final int index;

    public ShowIndexAction(int index) {
        this.index = index;
    }

    @Override
    public void onValue(Object value) {
        ((DeleteMediaView) value).showIndex(index);
    }
}
