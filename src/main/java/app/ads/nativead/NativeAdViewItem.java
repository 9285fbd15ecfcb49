/*
 * A native ad as a list item: its view type inflates the small native-ad layout, and binding hands
 * the item's NativeAdView to the ad, which fills it once an ad has loaded.
 */
package app.ads.nativead;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;

import app.ads.core.AdLifecycleObserver;
import app.recycler.listener.ViewType;
import ui.list.binding.BindingViewHolderFactory;

public class NativeAdViewItem {

    /** The gallery grid's ad row; 3 follows the grid's header and image types. */
    public static final ViewType GRID_VIEW_TYPE =
            new BindingViewHolderFactory(3, (inflater, parent) -> {
                View root = inflater.inflate(R.layout.native_ad_small, parent, false);
                return () -> root;
            });

    public final AdLifecycleObserver ad;
    public final ViewType viewType;

    public NativeAdViewItem(AdLifecycleObserver ad, ViewType viewType) {
        this.ad = ad;
        this.viewType = viewType;
    }

    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        ad.addListener(NativeAdViews.of(holder.itemView.findViewById(R.id.native_ad_view)));
    }
}
