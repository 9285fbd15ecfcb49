/*
 * One folder row: its relative path, shown checked when it is the chosen one. A tap goes to the
 * clickListener the view model gave it.
 */
package app.screenshot.folder.settings.select;

import android.view.LayoutInflater;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;
import app.recycler.listener.ViewType;
import com.tools.screenshot.R;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

/**
 * The selected flag is fixed at construction, so moving the choice means building new items, as
 * LoadFoldersCallable does on each load.
 */
public class FolderItem implements Item {

    /**
     * One shared instance serves every FolderItem, so all rows share one view type; it inflates
     * item_folder, whose root must be a CheckedTextView, without attaching it, since the list
     * attaches rows itself.
     */
    public static final ViewType FACTORY = new BindingViewHolderFactory(0, (inflater, parent) -> {
        final CheckedTextView row = (CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_folder, parent, false);
        return () -> row;
    });

    public final String path;
    public final boolean selected;
    /**
     * Starts null; while it stays null, FolderItemClickListener ignores taps on the row.
     */
    public ItemClickListener clickListener;

    public FolderItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    @Override
    public ViewType getViewType() {
        return FACTORY;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must be a BindingViewHolder made by FACTORY, whose binding root is the
        // CheckedTextView.
        final CheckedTextView row = (CheckedTextView) ((BindingViewHolder) holder).binding.getRoot();
        row.setText(path);
        // The checked state is set on every bind because a recycled row still shows the previous
        // item's state.
        row.setChecked(selected);
    }
}
