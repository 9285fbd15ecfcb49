/*
 * Adapter that keeps the RecyclerView it is attached to in a public field and drops it when its
 * host is destroyed. Creating holders, binding and view-type lookup each throw
 * NullPointerException on every call.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH> {

    public RecyclerView recyclerView;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new NullPointerException();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        throw new NullPointerException();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        throw new NullPointerException();
    }

    @Override
    public void onDestroy() {
        try {
            unregisterAdapterDataObserver(null);
        } catch (IllegalArgumentException ignored) {
            // No observer is registered under a null reference, so there is nothing to remove.
        }
        // Releases the reference set by onAttachedToRecyclerView, so the adapter no longer holds
        // the view after destruction.
        recyclerView = null;
    }

}
