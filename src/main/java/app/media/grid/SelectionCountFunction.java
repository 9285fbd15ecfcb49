package app.media.grid;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import java.util.function.Function;

/**
 * Despite the class name, it returns selectionHelper.getSelection() of the adapter, not a count.
 */
public final class SelectionCountFunction implements Function {
    public static final SelectionCountFunction INSTANCE = new SelectionCountFunction();

    @Override
    public final Object apply(Object object) {
        return ((SelectionRecyclerViewAdapter) object).selector.getItems();
    }
}
