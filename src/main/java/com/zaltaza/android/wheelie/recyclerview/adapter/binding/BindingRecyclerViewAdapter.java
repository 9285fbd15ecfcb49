/*
 * A RecyclerViewAdapter fixed to the base ViewHolder type; it adds nothing and inherits all
 * behavior.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.recyclerview.adapter.RecyclerViewAdapter;

public class BindingRecyclerViewAdapter extends RecyclerViewAdapter<RecyclerView.ViewHolder> {
}
