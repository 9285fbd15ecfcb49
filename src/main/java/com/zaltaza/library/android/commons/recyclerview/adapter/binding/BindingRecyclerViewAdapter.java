/*
 * Binds RecyclerViewAdapter to BindingViewHolder, passing the item list and view-type selector
 * straight to the parent and adding no state or behavior of its own.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.binding;

import app.recycler.listener.ItemListImpl;
import app.recycler.listener.ViewTypeSelector;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import ui.list.binding.BindingViewHolder;

public class BindingRecyclerViewAdapter extends RecyclerViewAdapter<BindingViewHolder> {

    public BindingRecyclerViewAdapter(ItemListImpl items, ViewTypeSelector viewTypeSelector) {
        super(items, viewTypeSelector);
    }
}
