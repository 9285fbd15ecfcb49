/*
 * Functions over list items: SELECTABLE sees an item as the Selectable it must be.
 */
package lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack;

import java.util.function.Function;

import app.recycler.listener.Item;
import ui.actionmode.Selectable;

public final class ItemMapper {

    public static final Function<Item, Selectable> SELECTABLE = item -> (Selectable) item;
}
