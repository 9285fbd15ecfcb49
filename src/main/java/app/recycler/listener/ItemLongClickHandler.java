/*
 * Turns a long press on an item view into an ItemLongClickListener call and returns the listener's
 * answer to the view system.
 */
package app.recycler.listener;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ItemLongClickHandler implements View.OnLongClickListener {

    public final RecyclerViewAdapter adapter;

    public final ItemLongClickListener listener;

    public ItemLongClickHandler(RecyclerViewAdapter adapter, ItemLongClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View itemView) {
        int position = adapter.recyclerView.getChildAdapterPosition(itemView);
        // When q0 yields no item the result is false, so the long press is reported as not
        // consumed; otherwise the listener decides.
        return (Boolean) adapter.findItem(position)
                .map(item -> listener.onItemLongClick(itemView, position, (Item) item))
                .orElse(Boolean.FALSE);
    }
}
