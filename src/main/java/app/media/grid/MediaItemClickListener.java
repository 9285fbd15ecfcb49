/*
 * Grid click handler that ignores the view and position and lets the clicked item, which must be a
 * GridItem, load itself into the owning CapturedMediaFragment.
 */
package app.media.grid;

import android.view.View;

import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class MediaItemClickListener implements ItemClickListener {

    public final CapturedMediaFragment fragment;

    public MediaItemClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, Item item) {
        ((GridItem) item).loadInto(fragment);
    }
}
