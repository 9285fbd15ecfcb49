/*
 * Lets a single-Uri consumer accept a list: only the first element is passed on, and an empty list
 * throws IndexOutOfBoundsException.
 */
package app.delete;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.List;

public final class FirstItemConsumer implements Consumer<List<Uri>> {

    public final Consumer<Uri> delegate;

    public FirstItemConsumer(Consumer<Uri> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(List<Uri> value) {
        delegate.accept(value.get(0));
    }
}
