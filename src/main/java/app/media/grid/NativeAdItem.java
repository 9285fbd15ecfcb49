/*
 * Grid cell that wraps a NativeAdViewItem. It passes binding and view type to that item and fills
 * a whole row. It cannot be edited, opened or passed on, and has no uri.
 */
package app.media.grid;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.ads.nativead.NativeAdViewItem;
import app.recycler.listener.ViewType;

public class NativeAdItem extends GridItem {

    public final NativeAdViewItem adItem;

    public NativeAdItem(NativeAdViewItem adItem) {
        this.adItem = adItem;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        // Binding is left entirely to the wrapped ad item, which works with the holder its own
        // viewType built.
        adItem.bind(holder, position);
    }

    @Override
    public ViewType getViewType() {
        return adItem.viewType;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void loadInto(CapturedMediaFragment fragment) {

    }

    /**
     * Opening an ad does nothing, so code that opens selected items has no effect on ads.
     */
    @Override
    public void open(CapturedMediaFragment fragment) {

    }

    @Override
    public Uri getUri() {
        // Through GridItem.getKey this null also becomes the selection key.
        return null;
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public int getSpanSize(int maxSpanSize) {
        // Returning the full span puts the ad on a row of its own.
        return maxSpanSize;
    }
}
