/*
 * Shared stateless consumer that selects every item of a SelectionRecyclerViewAdapter's selector.
 * MediaActionModeCallback uses it for its select_all item.
 */
package app.media.grid;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import java.util.function.Consumer;

public final class ClearSelectionConsumer implements Consumer<SelectionRecyclerViewAdapter> {

    public static final ClearSelectionConsumer INSTANCE = new ClearSelectionConsumer();

    @Override
    public void accept(SelectionRecyclerViewAdapter adapter) {
        adapter.selector.onChanged();
    }
}
