/*
 * Grid span lookup that asks the adapter item at each position how many columns it takes. For
 * example, a HeaderMediaItem returns the full span count.
 */
package app.media.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CapturedMediaFragment fragment;
    public final int spanCount;

    public MediaSpanSizeLookup(CapturedMediaFragment capturedMediaFragment, int spanCount) {
        this.fragment = capturedMediaFragment;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Every adapter item must be a GridItem, or this cast fails.
        GridItem gridItem = (GridItem) fragment.mediaAdapter.adapter.items.getItem(position);
        return gridItem.getSpanSize(spanCount);
    }
}
