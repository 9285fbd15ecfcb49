/*
 * Given an ItemClickListener, installs a new ItemClickHandler, tied to the adapter, as the click
 * listener of the holder's a_4 view.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

import java.util.Objects;

public final class ItemClickBinder implements Consumer<ItemClickListener> {

    public final RecyclerViewAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public ItemClickBinder(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(ItemClickListener listener) {
        // Fails fast with NullPointerException if the adapter is null, before any handler is
        // installed.
        Objects.requireNonNull(adapter);
        holder.itemView.setOnClickListener(new ItemClickHandler(adapter, listener));
    }
}
