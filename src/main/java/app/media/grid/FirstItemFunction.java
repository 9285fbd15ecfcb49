/*
 * Returns the first element of a list; an empty list throws NoSuchElementException from next().
 */
package app.media.grid;

import app.recycler.listener.Item;
import java.util.function.Function;

import java.util.List;

public final class FirstItemFunction implements Function {
    public static final FirstItemFunction INSTANCE = new FirstItemFunction();

    @Override
    public final Object apply(Object object) {
        return (Item) ((List) object).iterator().next();
    }
}
