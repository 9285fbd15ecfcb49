/*
 * Describes a row kind: its integer value and how to create its holder.
 */
package app.recycler.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewType {

    <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup parent);

    int getValue();
}
