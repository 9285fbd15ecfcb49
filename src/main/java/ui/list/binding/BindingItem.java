/*
 * Base for list items whose view type is fixed at construction and that bind through a
 * BindingViewHolder; bind takes the holder's ViewBinding and loads the item's source into its
 * image view.
 */
package ui.list.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.editor.image.ui.ImageItemRequest;
import app.recycler.listener.Item;
import app.recycler.listener.ViewType;
import app.ui.binding.ImageOnlyBinding;

public abstract class BindingItem<VB extends ViewBinding> implements Item {

    public final ViewType viewType;

    public BindingItem(ViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int index) {
        // The holder must come from BindingViewHolderFactory, this item must be an
        // ImageItemRequest and the binding an ImageOnlyBinding, or a cast throws
        // ClassCastException.
        ViewBinding binding = ((BindingViewHolder) holder).binding;
        // Loads the item's image source into the binding's image view
        ImageItemRequest request = (ImageItemRequest) this;
        ImageOnlyBinding imageBinding = (ImageOnlyBinding) binding;
        com.bumptech.glide.Glide.with(imageBinding.rootView).load(request.uri).into(imageBinding.rootView);
    }
}
