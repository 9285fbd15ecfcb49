/*
 * Contract that every media slider entry meets: it extends Item with its uri, the inputs used to
 * share, attach or view it, state flags, and thumbnail loading with success and error launchers.
 * EmptyMediaSliderItem shows that these getters may return null or false.
 */
package app.media.slider;

import android.net.Uri;

import app.activity.contract.AttachDataContract;
import app.activity.contract.ShareContract;
import app.activity.contract.ViewContract;
import app.recycler.listener.Item;

public interface SliderMediaItem extends Item {

    Uri getUri();

    boolean isInternal();

    ShareContract.ShareInput getStatus();

    AttachDataContract.AttachDataInput getOverflowAction();

    boolean isSelectable();

    void loadThumbnail(Uri requestUri, androidx.activity.result.ActivityResultLauncher<Uri> onSuccess, androidx.activity.result.ActivityResultLauncher<Uri> onErrorLauncher);

    boolean isLoading();

    ViewContract.ViewInput getInfoState();

    boolean isFavorite();

    /** Whether the page shows a media (an ad page does not). */
    default boolean isMediaItem() {
        return getUri() != null;
    }

}
