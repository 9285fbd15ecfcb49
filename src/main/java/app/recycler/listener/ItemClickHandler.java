/*
 * Turns a tap on an item view into an ItemClickListener call that carries the view, its position
 * and the item.
 */
package app.recycler.listener;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ItemClickHandler implements View.OnClickListener {

    public final RecyclerViewAdapter adapter;

    public final ItemClickListener listener;

    public ItemClickHandler(RecyclerViewAdapter adapter, ItemClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View itemView) {
        int position = adapter.recyclerView.getChildAdapterPosition(itemView);
        // The listener runs only when q0 yields an item for that position; otherwise the tap is
        // ignored.
        adapter.findItem(position).ifPresent(item -> listener.onItemClick(itemView, position, (Item) item));
    }
}
