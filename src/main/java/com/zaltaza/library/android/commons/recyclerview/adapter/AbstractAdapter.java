/*
 * Base adapter over an item list that is also a HostLifecycleObserver. An adapter built around
 * another one shows that adapter's items and repeats every change that adapter announces.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Predicate;

import app.recycler.listener.Item;
import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;

public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements HostLifecycleObserver {

    /**
     * When the adapter is built around another one, this is the same list object, so both adapters
     * read and change the same items.
     */
    public final Item.ItemList items;

    public AbstractAdapter(Item.ItemList items) {
        this.items = items;
    }

    /**
     * Takes over the wrapped adapter's list and listens to its change events. Edits made through
     * the wrapped adapter then reach every RecyclerView showing this adapter, not just the wrapped
     * one's.
     */
    public AbstractAdapter(RecyclerViewAdapter<?> wrapped) {
        this.items = wrapped.items;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The shared list is counted on every call, so a wrapping adapter's count follows the
        // wrapped adapter's edits without a copy.
        return items.getItems().size();
    }

    /** Puts the item at the position and shows it there. */
    public void insertItem(int position, Item item) {
        // The list changes before notifyItemInserted, because the RecyclerView may ask for the
        // count and bind the new position once it is notified. Inserting at 0 shifts every shown
        // row down by one.
        items.insertItem(position, item);
        notifyItemInserted(position);
    }

    public List<Item> getAllItems() {
        return items.getItems();
    }

    public int indexOf(Predicate<Item> predicate) {
        return items.indexOf(predicate);
    }

    public List<Item> filterItems(Predicate<Item> predicate) {
        return items.filterItems(predicate);
    }

    /** Follows the host's lifecycle from now on. */
    public void observeLifecycle(ComponentHost componentHost) {
        // attachTo comes from HostLifecycleObserver. Once attached, a host's destruction reaches
        // onDestroy overrides such as the one in RecyclerViewAdapter that drops its RecyclerView.
        attachTo(componentHost);
    }
}
