/*
 * One image of the merge list, shown as a square cell.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tools.screenshot.R;

import app.recycler.listener.Item;
import app.recycler.listener.ViewType;
import app.ui.binding.ImageOnlyBinding;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

public class ImageItem implements Item {

    /**
     * One factory serves as the view type of every ImageItem, so all image cells reuse the same
     * holders; each cell inflates item_merge_image, whose root must be an AppCompatImageView for
     * the cast to hold.
     */
    public static final BindingViewHolderFactory bindingFactory = new BindingViewHolderFactory(0,
            (LayoutInflater inflater, ViewGroup parent) -> new ImageOnlyBinding(
                    (AppCompatImageView) inflater.inflate(R.layout.item_merge_image, parent, false)));

    public final Uri uri;

    public ImageItem(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ViewType getViewType() {
        return bindingFactory;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must come from bindingFactory, that is, a BindingViewHolder around an
        // ImageOnlyBinding, or the casts throw ClassCastException.
        AppCompatImageView image = ((ImageOnlyBinding) ((BindingViewHolder) holder).binding).rootView;
        // Glide ties the load to the view, and centerCrop fills the square cell, cutting off
        // whatever falls outside it.
        Glide.with(image).load(uri).centerCrop().into(image);
    }
}
