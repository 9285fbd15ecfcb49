/*
 * Given an ItemLongClickListener, installs a new ItemLongClickHandler, tied to the adapter, as the
 * long-click listener of the holder's a_4 view.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class ItemLongClickBinder implements Consumer<ItemLongClickListener> {

    public final RecyclerViewAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public ItemLongClickBinder(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(ItemLongClickListener listener) {
        // Fails fast with NullPointerException if the adapter is null, so no handler is attached
        // with a null adapter.
        Objects.requireNonNull(adapter);
        holder.itemView.setOnLongClickListener(new ItemLongClickHandler(adapter, listener));
    }
}
