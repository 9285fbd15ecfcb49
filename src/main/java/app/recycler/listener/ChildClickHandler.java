/*
 * Turns a tap on a view inside a row into a ChildClickListener call with that view, the row
 * position and the item.
 */
package app.recycler.listener;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public final class ChildClickHandler implements View.OnClickListener {

    public final RecyclerViewAdapter adapter;

    public final ChildClickListener listener;

    public ChildClickHandler(RecyclerViewAdapter adapter, ChildClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View childView) {
        // The position is taken from the child's direct parent, so the tapped view must sit
        // directly inside the item view.
        int position = adapter.recyclerView.getChildAdapterPosition((View) childView.getParent());
        adapter.findItem(position).ifPresent(item -> listener.onChildClick(childView, position, (Item) item));
    }
}
