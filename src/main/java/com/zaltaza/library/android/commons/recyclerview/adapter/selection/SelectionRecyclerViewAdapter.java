/*
 * Wraps a RecyclerViewAdapter so that item data and view holders come from the wrapped adapter
 * while selection queries go to the selector field. Binding is where the two meet: b0 sets each
 * item's selected flag from the selector before handing the holder to adapter.O. observeLifecycle
 * registers the selector first, then the wrapped adapter.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.listener.Item;
import app.resource.ComponentHost;

import com.zaltaza.library.android.commons.recyclerview.adapter.AbstractAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import ui.actionmode.ActionModeLifecycleCallbacks;
import ui.actionmode.Selectable;

import java.util.List;
import java.util.function.Predicate;

public class SelectionRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends AbstractAdapter<VH>
        implements Selectable.SelectionCallbacks {

    public final RecyclerViewAdapter<VH> adapter;
    /**
     * The constructor does not set this. Every selection method dereferences it, so it must be
     * assigned before any of them runs or a NullPointerException follows.
     */
    public ActionModeLifecycleCallbacks selector;

    public SelectionRecyclerViewAdapter(RecyclerViewAdapter<VH> adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void onSelectionCleared() {
        selector.onSelectionCleared();
    }

    @Override
    public int indexOf(Object item) {
        return selector.indexOf(item);
    }

    @Override
    public int getItemViewType(int itemPosition) {
        return adapter.getItemViewType(itemPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stores the view on the wrapped adapter, not on this wrapper.
        adapter.recyclerView = recyclerView;
    }

    @Override
    public int indexOf(Predicate<Item> predicate) {
        return adapter.items.indexOf(predicate);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        // Items at bound positions must implement Selectable, otherwise this cast throws
        // ClassCastException.
        final Selectable item = (Selectable) adapter.items.getItem(position);
        // Recomputed on every bind, so the item's flag follows the selector's current state and
        // not the state at an earlier bind.
        item.setSelected(selector.contains(item));
        adapter.bindViewHolder(viewHolder, position);
    }

    @Override
    public List<Item> filterItems(Predicate<Item> predicate) {
        return adapter.filterItems(predicate);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public boolean contains(Selectable selectable) {
        return selector.contains(selectable);
    }

    @Override
    public boolean isEmpty() {
        return selector.isEmpty();
    }

    @Override
    public List<?> getItems() {
        return selector.getItems();
    }

    @Override
    public List<Item> getChildren() {
        return selector.getChildren();
    }

    @Override
    public void observeLifecycle(ComponentHost componentHost) {
        this.selector.attachTo(componentHost);
        adapter.observeLifecycle(componentHost);
    }

    @Override
    public void onChanged() {
        selector.onChanged();
    }
}
