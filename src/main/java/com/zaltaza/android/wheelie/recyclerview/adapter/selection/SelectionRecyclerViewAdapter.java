/*
 * Selection-aware adapter skeleton in which creation, binding, attachment and view-type lookup
 * each throw NullPointerException, and the item count inherited from AbstractAdapter throws too.
 * Unlike RecyclerViewAdapter, it keeps no reference to the attached RecyclerView.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter.selection;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.recyclerview.adapter.AbstractAdapter;

public class SelectionRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends AbstractAdapter<VH> {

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
        throw new NullPointerException();
    }

    @Override
    public int getItemViewType(int position) {
        throw new NullPointerException();
    }
}
