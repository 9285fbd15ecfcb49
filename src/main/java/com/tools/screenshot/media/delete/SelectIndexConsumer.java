/*
 * Tells a deletion listener how many media have been handled.
 */
package com.tools.screenshot.media.delete;

import app.delete.SelectionListener;
import app.util.callback.Callback;

public final class SelectIndexConsumer implements Callback<SelectionListener> {

    public final int index;

    public SelectIndexConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(SelectionListener listener) {
        listener.onIndexChanged(index);
    }
}
