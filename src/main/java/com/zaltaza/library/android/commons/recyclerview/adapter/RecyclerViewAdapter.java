/*
 * Adapter over a list of Items: each item names the view type that creates its holder and binds
 * itself into it. A bound row gets the adapter's click, long-click and child-click listeners; the
 * RecyclerView it is attached to is kept until its host is destroyed.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Optional;

import app.recycler.listener.ChildClickBinder;
import app.recycler.listener.ChildClickListener;
import app.recycler.listener.Item;
import app.recycler.listener.ItemClickBinder;
import app.recycler.listener.ItemClickListener;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.ItemLongClickBinder;
import app.recycler.listener.ItemLongClickListener;
import app.recycler.listener.ViewTypeSelector;

public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH> {

    public final ViewTypeSelector viewTypeSelector;
    /** Listeners for views inside a row, keyed by the view's id. */
    public final SparseArray<ChildClickListener> childClickListeners = new SparseArray<>();
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    public RecyclerView recyclerView;

    public RecyclerViewAdapter(ItemListImpl items, ViewTypeSelector viewTypeSelector) {
        super(items);
        this.viewTypeSelector = viewTypeSelector;
    }

    /** The item at a position, empty for a position outside the list such as NO_POSITION. */
    public Optional<Item> findItem(int position) {
        return position >= 0 && position < getItemCount()
                ? Optional.ofNullable(items.getItem(position))
                : Optional.empty();
    }

    /** The item at position; a position outside the list throws ArrayIndexOutOfBoundsException. */
    public Item getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        return items.getItem(position);
    }

    public void removeItem(int position) {
        items.removeItem(position);
        notifyItemRemoved(position);
    }

    public void setItems(List<? extends Item> newItems) {
        items.setItems(newItems);
        notifyDataSetChanged();
    }

    public void setChildClickListener(int viewId, ChildClickListener listener) {
        childClickListeners.put(viewId, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return items.getItem(position).getViewType().getValue();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewTypeSelector.select(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        items.getItem(position).bind(holder, position);
        Optional.ofNullable(itemClickListener).ifPresent(new ItemClickBinder(this, holder));
        Optional.ofNullable(itemLongClickListener).ifPresent(new ItemLongClickBinder(this, holder));
        for (int i = 0; i < childClickListeners.size(); i++) {
            final View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            Optional.ofNullable(child).ifPresent(new ChildClickBinder(this, i));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDestroy() {
        recyclerView = null;
    }
}
