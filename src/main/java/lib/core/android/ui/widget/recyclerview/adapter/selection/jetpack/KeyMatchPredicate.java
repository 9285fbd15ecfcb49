/*
 * Matches the list item whose selection key equals the given key.
 */
package lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack;

import java.util.Objects;
import java.util.function.Predicate;

import app.recycler.listener.Item;
import ui.actionmode.Selectable;

public final class KeyMatchPredicate implements Predicate<Item> {

    public final Object key;

    public KeyMatchPredicate(Object key) {
        this.key = key;
    }

    @Override
    public boolean test(Item item) {
        return item instanceof Selectable && Objects.equals(((Selectable) item).getKey(), key);
    }
}
