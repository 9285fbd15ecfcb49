/*
 * A page of a media list that holds an ad; its frame stays empty until the ad's view is placed in
 * it.
 */
package app.ads.media;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.slider.AdSliderItem;
import app.ads.core.AdLifecycleObserver;
import app.recycler.listener.Item;
import app.recycler.listener.ViewType;

public abstract class AdMediaItem implements Item {

    public static final ViewType DEFAULT_TYPE = AdSliderItem.VIEW_TYPE;

    public final AdLifecycleObserver ad;
    public final ViewType viewType;

    public AdMediaItem(AdLifecycleObserver ad, ViewType viewType) {
        this.ad = ad;
        this.viewType = viewType;
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
    }
}
