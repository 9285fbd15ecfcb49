/*
 * Slider item with no media, built on AdMediaItem. It has no uri, share status, overflow action or
 * info state, it is never selectable, loading or favorite, and loadThumbnail ignores its
 * callbacks, so neither callback ever runs. Code that reads these getters must allow for null.
 */
package app.media.slider;

import android.net.Uri;

import app.activity.contract.AttachDataContract;
import app.activity.contract.ShareContract;
import app.activity.contract.ViewContract;
import app.ads.core.AdLifecycleObserver;
import app.ads.media.AdMediaItem;

public class EmptyMediaSliderItem extends AdMediaItem implements SliderMediaItem {

    public EmptyMediaSliderItem(AdLifecycleObserver lifecycleObserver) {
        super(lifecycleObserver, DEFAULT_TYPE);
    }

    @Override
    public Uri getUri() {
        // If MediaItemUriConsumer is given this item, it passes this null uri on to resolveUri.
        return null;
    }

    @Override
    public boolean isInternal() {
        // Always reports itself as internal, so InternalMediaItemPredicate matches every instance.
        return true;
    }

    @Override
    public ShareContract.ShareInput getStatus() {
        return null;
    }

    @Override
    public AttachDataContract.AttachDataInput getOverflowAction() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void loadThumbnail(Uri requestUri, androidx.activity.result.ActivityResultLauncher<Uri> onSuccess, androidx.activity.result.ActivityResultLauncher<Uri> onErrorLauncher) {
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public ViewContract.ViewInput getInfoState() {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }
}
