/*
 * Hands on the first of the deleted media, for a caller that deleted one.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import java.util.List;
import java.util.function.Consumer;

public final class FirstItemConsumer implements Consumer<List<Uri>> {

    public final Consumer<Uri> callback;

    public FirstItemConsumer(Consumer<Uri> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(List<Uri> uris) {
        if (!uris.isEmpty()) {
            callback.accept(uris.get(0));
        }
    }
}
