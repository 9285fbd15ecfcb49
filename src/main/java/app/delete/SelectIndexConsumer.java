/*
 * Callback that passes the stored index to a SelectionListener; a listener of any other type
 * throws ClassCastException.
 */
package app.delete;

import app.util.callback.Callback;

public final class SelectIndexConsumer implements Callback {

    public final int index;

    public SelectIndexConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object listener) {
        ((SelectionListener) listener).onIndexChanged(index);
    }
}
