/*
 * Matches the list items that the selector holds as selected.
 */
package lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack;

import java.util.function.Predicate;

import app.recycler.listener.Item;
import ui.actionmode.Selectable;

public final class SelectedItemPredicate implements Predicate<Item> {

    public final Selectable.SelectionCallbacks selector;

    public SelectedItemPredicate(Selectable.SelectionCallbacks selector) {
        this.selector = selector;
    }

    @Override
    public boolean test(Item item) {
        return item instanceof Selectable && selector.contains((Selectable) item);
    }
}
