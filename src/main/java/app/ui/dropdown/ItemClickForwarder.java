/*
 * Item-click listener that first has the DropdownBinder show and select the tapped position, then
 * passes the same click unchanged to the wrapped listener.
 */
package app.ui.dropdown;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public final DropdownBinder binder;
    public final AdapterView.OnItemClickListener listener;

    public ItemClickForwarder(DropdownBinder dropdownBinder, AdapterView.OnItemClickListener onItemClickListener) {
        this.binder = dropdownBinder;
        this.listener = onItemClickListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // This runs before the delegate, so the delegate already sees the new text and selection;
        // i indexes the view's adapter.
        this.binder.selectItem(i);
        this.listener.onItemClick(adapterView, view, i, j);
    }
}
