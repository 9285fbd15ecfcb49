/*
 * Non-interactive section header in the media grid that shows a line of text. It has no Uri,
 * ignores load and open requests, and is never editable or an ad. Binding writes the text into the
 * secondText view of a TwoTextBinding.
 */
package app.media.grid;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.listener.ViewType;
import app.ui.binding.TwoTextBinding;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public class HeaderMediaItem extends GridItem {

    /**
     * One instance is shared by every header, so all headers use the same view type.
     */
    public static final ViewType viewType =
            new BindingViewHolderFactory(0, HeaderViewCreator.INSTANCE);

    public final String text;

    public HeaderMediaItem(String text) {
        this.text = text;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void loadInto(CapturedMediaFragment fragment) {
    }

    @Override
    public int getSpanSize(int spanCount) {
        // Fills the whole row; for example, with spanCount 3 the header takes all 3 columns.
        return spanCount;
    }

    @Override
    public boolean isEditable() {
        // Because this is false, a selection that contains a header fails
        // areAllSelectedItemsValid.
        return false;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public void open(CapturedMediaFragment fragment) {
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ((TwoTextBinding) viewHolder.binding).secondText.setText(text);
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }
}
