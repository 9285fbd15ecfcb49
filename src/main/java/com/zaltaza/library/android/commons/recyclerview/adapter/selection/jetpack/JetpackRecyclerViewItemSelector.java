/*
 * Bridges a Jetpack SelectionTracker to the adapter's items. The constructor registers an observer
 * on the tracker, and each tracker notification is fanned out to this selector's StateListener
 * list. Queries map items to keys through Selectable.getKey and test them against the tracker's
 * selection.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack;

import androidx.recyclerview.selection.SelectionTracker;

import app.recycler.listener.Item;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.AbstractRecyclerViewItemSelector;
import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import ui.actionmode.Selectable;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.ItemMapper;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.SelectedItemPredicate;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.SelectedKeyPredicate;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.SelectionChangeCallback;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.UnselectedKeyPredicate;
import lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack.KeyMatchPredicate;

import timber.log.Timber;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class JetpackRecyclerViewItemSelector<K> extends AbstractRecyclerViewItemSelector
        implements Selectable.SelectionCallbacks {

    public final SelectionRecyclerViewAdapter<?> adapter;
    public final SelectionTracker<K> selectionTracker;

    public JetpackRecyclerViewItemSelector(SelectionRecyclerViewAdapter<?> adapter, SelectionTracker<K> selectionTracker) {
        this.adapter = adapter;
        this.selectionTracker = selectionTracker;
        this.selectionTracker.addObserver(new SelectionChangeObserver());
    }

    @Override
    public void onSelectionCleared() {
        selectionTracker.clearSelection();
    }

    @Override
    public int indexOf(Object value) {
        // Routes through SelectionRecyclerViewAdapter.indexOf(Predicate), which searches the
        // wrapped adapter's item list, so the result is a list position and not an index into the
        // selection.
        return adapter.indexOf(new KeyMatchPredicate(value));
    }

    /**
     * Covers every adapter item, selected or not. Items whose key is null are dropped.
     */
    public final Stream<Object> selectedKeys() {
        return adapter.getAllItems().stream()
                .map(ItemMapper.SELECTABLE)
                .map(Selectable::getKey)
                .filter(Objects::nonNull);
    }

    @Override
    public boolean contains(Selectable item) {
        // The cast to K is unchecked and is not tested at runtime. The key is only compared inside
        // the set.
        final K key = (K) item.getKey();
        return selectionTracker.isSelected(key);
    }

    @Override
    public boolean isEmpty() {
        return !selectionTracker.hasSelection();
    }

    @Override
    public void onDestroy() {
        selectionTracker.clearSelection();
        super.onDestroy();
    }

    @Override
    public List<?> getItems() {
        return selectedKeys()
                .filter(new SelectedKeyPredicate(this))
                .collect(Collectors.toList());
    }

    @Override
    public List<Item> getChildren() {
        // Returns items, whereas getItems returns keys.
        return adapter.filterItems(new SelectedItemPredicate(this));
    }

    @Override
    public void onChanged() {
        final List<Object> unselected = selectedKeys()
                .filter(new UnselectedKeyPredicate(this))
                .collect(Collectors.toList());

        if (!unselected.isEmpty()) {
            // Selects each key, announcing each newly selected one, then the change once; nothing
            // runs when the list is empty.
            selectionTracker.setItemsSelected((List<K>) (List) unselected, true);
        }
    }

    public class SelectionChangeObserver extends SelectionTracker.SelectionObserver<K> {

        @Override
        public void onSelectionChanged() {
            Timber.d("onSelectionChanged tracker=%s", selectionTracker);
            // Passes this inner observer, not the outer selector, to the callback that is applied
            // to each StateListener.
            forEachObserver(new SelectionChangeCallback(this));
        }

        public JetpackRecyclerViewItemSelector<K> selector() {
            return JetpackRecyclerViewItemSelector.this;
        }
    }
}
