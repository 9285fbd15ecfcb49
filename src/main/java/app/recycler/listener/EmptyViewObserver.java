/*
 * Observer that, when a() is called, shows the empty view if the adapter's S() is 0 or less and
 * sets it GONE when S() is above 0.
 */
package app.recycler.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;

public class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerViewAdapter adapter;

    public final View emptyView;

    public EmptyViewObserver(RecyclerViewAdapter adapter, View emptyView) {
        super();
        this.adapter = adapter;
        this.emptyView = emptyView;
    }

    @Override
    public void onChanged() {
        emptyView.setVisibility((adapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
    }
}
