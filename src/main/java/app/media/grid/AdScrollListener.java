/*
 * Reacts to an ad load result by adding a native ad to the media grid. It does nothing unless the
 * ad loaded and the fragment allows native ads. It reads the fragment's adapter, its grid layout
 * manager and its recycler view children to choose a position. It then wraps a new
 * NativeAdViewItem, tied to the fragment's adLifecycleObserver, in a NativeAdItem and inserts it
 * there.
 */
package app.media.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.Observer;

import app.ads.nativead.NativeAdViewItem;
import app.ui.binding.HomeBinding;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;

import timber.log.Timber;

public final class AdScrollListener implements Observer {

    public final CapturedMediaFragment fragment;

    // Inserts the loaded native ad at the first grid position after the visible items.
    @Override
    public final void onChanged(Object object) {
        CapturedMediaFragment fragment = this.fragment;
        AdLoadResult result = (AdLoadResult) object;
        // Both checks must pass. A failed load or a fragment that refuses native ads leaves the
        // adapter untouched.
        if (result.status == app.resource.Resource.Status.LOADED && fragment.canShowNativeAd()) {
            int position;
            if (fragment.mediaAdapter.getItemCount() > 0) {
                int lastVisible = ((GridLayoutManager) fragment.getBinding().mediaList.getLayoutManager()).findLastVisibleItemPosition();
                Timber.Tree logger = Timber.asTree();
                logger.d("findLastVisibleItemPosition=%d itemCount=%d", lastVisible, fragment.mediaAdapter.getItemCount());
                // Clamps the last visible position to the last adapter index. If no item is
                // visible, RecyclerView reports -1, and the ad lands at position 0.
                int lastVisibleItemPos = Math.min(lastVisible, fragment.mediaAdapter.getItemCount() - 1);
                logger.d("lastVisibleItemPos=%d", lastVisibleItemPos);
                position = lastVisibleItemPos + 1;
                // Example: lastVisible 7 and 20 items give a start of 8. The first index from 8 up
                // whose getChildAt returns null replaces it. If none is null, 8 stays.
                for (int index = position; index < fragment.mediaAdapter.getItemCount(); index++) {
                    if (fragment.getBinding().mediaList.getChildAt(index) == null) {
                        position = index;
                        break;
                    }
                }
                Timber.d("pos=%d findNextCompletelyInvisibleItem=%d", lastVisibleItemPos, position);
            } else {
                // An empty adapter yields -1, so no ad is inserted into an empty grid.
                position = -1;
            }
            Timber.d("getNativeAdItemPos=%d", position);
            if (position != -1) {
                AdLifecycleObserver observer = fragment.adLifecycleObserver;
                NativeAdViewItem adItem = new NativeAdViewItem(observer, NativeAdViewItem.GRID_VIEW_TYPE);
                // When every item is visible, position equals getItemCount(), so the ad is added
                // after the last item.
                fragment.mediaAdapter.insertItem(position, new NativeAdItem(adItem));
            }
        }
    }

    public AdScrollListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
