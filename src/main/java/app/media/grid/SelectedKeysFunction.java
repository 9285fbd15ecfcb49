/*
 * Reads the selected keys from a SelectionRecyclerViewAdapter's selectionHelper; anything else
 * fails the cast.
 */
package app.media.grid;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import java.util.function.Function;

public final class SelectedKeysFunction implements Function {
    public static final SelectedKeysFunction INSTANCE = new SelectedKeysFunction();

    @Override
    public final Object apply(Object object) {
        return !((SelectionRecyclerViewAdapter) object).selector.isEmpty();
    }
}
