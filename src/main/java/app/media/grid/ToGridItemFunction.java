/*
 * Casts an Item to GridItem; any other Item type throws ClassCastException.
 */
package app.media.grid;

import app.recycler.listener.Item;
import java.util.function.Function;

public final class ToGridItemFunction implements Function {
    public static final ToGridItemFunction INSTANCE = new ToGridItemFunction();

    @Override
    public final Object apply(Object object) {
        return (GridItem) (Item) object;
    }
}
