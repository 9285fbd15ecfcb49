/*
 * Describes one editor tool shown as a thumbnail with a caption in a RecyclerView list. bind fills
 * a ThumbnailItemBinding from the stored image and text resource ids, and getViewType returns the
 * shared TYPE factory that creates the matching holder.
 */
package app.editor.image.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.listener.Item;
import app.recycler.listener.ViewType;
import app.ui.binding.ThumbnailItemBinding;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

public class EditorToolItem implements Item {
    /**
     * Shared by every instance, so all tool items report the same view type and are built by
     * OptionViewHolderFactory.INSTANCE.
     */
    public static final BindingViewHolderFactory TYPE = new BindingViewHolderFactory(
            0, OptionViewHolderFactory.INSTANCE
    );

    public final int imageRes;
    public final int textRes;
    public final int position;
    public final String analyticsKey;

    public EditorToolItem(
            int imageRes,
            int textRes,
            int position,
            String analyticsKey
    ) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.position = position;
        this.analyticsKey = analyticsKey;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must be the BindingViewHolder created for TYPE; any other holder fails this
        // cast with ClassCastException.
        BindingViewHolder<ThumbnailItemBinding> bindingHolder =
                (BindingViewHolder<ThumbnailItemBinding>) holder;
        ThumbnailItemBinding binding = bindingHolder.binding;
        binding.thumbnailImage.setImageResource(imageRes);
        binding.captionText.setText(textRes);
    }

    @Override
    public ViewType getViewType() {
        return TYPE;
    }
}
