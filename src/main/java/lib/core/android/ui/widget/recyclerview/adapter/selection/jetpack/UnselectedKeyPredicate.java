/*
 * Matches the keys that the selector's tracker does not hold as selected.
 */
package lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack;

import java.util.function.Predicate;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack.JetpackRecyclerViewItemSelector;

public final class UnselectedKeyPredicate implements Predicate<Object> {

    public final JetpackRecyclerViewItemSelector selector;

    public UnselectedKeyPredicate(JetpackRecyclerViewItemSelector selector) {
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(Object key) {
        return !selector.selectionTracker.isSelected(key);
    }
}
