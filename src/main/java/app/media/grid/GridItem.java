/*
 * Base type for every cell in the media grid. It ties selection to the item's uri and declares how
 * each cell is laid out, classified and acted on by the fragment.
 */
package app.media.grid;

import android.net.Uri;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import ui.actionmode.Selectable;

public abstract class GridItem implements Selectable {

    @Override
    public Object getKey() {
        // NativeAdItem returns a null uri, so every ad shares the same null key.
        return getUri();
    }

    public abstract Uri getUri();

    public abstract boolean isAd();

    public abstract boolean isEditable();

    /**
     * Returns how many grid columns the cell covers out of maxSpanSize.
     */
    public abstract int getSpanSize(int maxSpanSize);

    public abstract void loadInto(CapturedMediaFragment fragment);

    public abstract void open(CapturedMediaFragment fragment);

    /**
     * Read by the subclasses' bind to show or hide the selection overlay. Only setSelected writes
     * it.
     */
    public boolean selected = false;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
