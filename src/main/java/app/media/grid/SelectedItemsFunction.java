/*
 * Shared stateless function that returns the getChildren() result of an adapter's selector.
 * MediaActionModeCallback casts that result to a List and treats its elements as GridItems.
 */
package app.media.grid;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import java.util.function.Function;

public final class SelectedItemsFunction implements Function<SelectionRecyclerViewAdapter, Object> {

    public static final SelectedItemsFunction INSTANCE = new SelectedItemsFunction();

    @Override
    public Object apply(SelectionRecyclerViewAdapter adapter) {
        return adapter.selector.getChildren();
    }
}
