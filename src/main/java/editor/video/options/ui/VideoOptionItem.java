/*
 * Describes one row of the edit-options list as three resource ids: an icon drawable, a title
 * string and a navigation destination. Every item shares the ITEM_TYPE factory, which builds rows
 * through EditVideoOptionViewBinder, and bind fills the resulting ItemEditVideoOptionBinding.
 */
package editor.video.options.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.listener.Item;
import app.recycler.listener.ViewType;
import app.ui.binding.ItemEditVideoOptionBinding;

import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

public class VideoOptionItem implements Item {
    public static final BindingViewHolderFactory ITEM_TYPE = new BindingViewHolderFactory(0, EditVideoOptionViewBinder.INSTANCE);
    public final int iconRes;
    public final int titleRes;
    /**
     * Destination id that VideoOptionClickListener navigates to when the row is tapped.
     */
    public final int target;

    public VideoOptionItem(int iconRes, int titleRes, int target) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.target = target;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // The holder must be a BindingViewHolder created from ITEM_TYPE, or this cast fails.
        ItemEditVideoOptionBinding binding = (ItemEditVideoOptionBinding) ((BindingViewHolder) holder).binding;
        binding.icon.setImageResource(iconRes);
        binding.text.setText(this.titleRes);
    }

    @Override
    public ViewType getViewType() {
        return ITEM_TYPE;
    }
}
