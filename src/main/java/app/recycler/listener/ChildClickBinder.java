/*
 * Given a child view, sets its click listener to a ChildClickHandler built with the
 * ChildClickListener stored at index position in adapter.j.
 */
package app.recycler.listener;

import android.view.View;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

import java.util.function.Consumer;

public final class ChildClickBinder implements Consumer<View> {

    public final RecyclerViewAdapter adapter;

    public final int position;

    public ChildClickBinder(RecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void accept(View childView) {
        // The cast throws ClassCastException if that entry is not a ChildClickListener; the lookup
        // happens once, when accept runs.
        ChildClickListener childClickListener = (ChildClickListener) adapter.childClickListeners.valueAt(position);
        childView.setOnClickListener(new ChildClickHandler(adapter, childClickListener));
    }
}
