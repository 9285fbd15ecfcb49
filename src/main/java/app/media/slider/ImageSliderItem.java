/*
 * Slider entry for one media URI. It binds the media into a subsampling scale view, answers menu
 * questions from its MediaType, and builds the view, attach-data and share inputs from the URI and
 * MIME type.
 */
package app.media.slider;

import timber.log.Timber;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.contract.AttachDataContract;
import app.activity.contract.ShareContract;
import app.activity.contract.ViewContract;
import app.recycler.listener.ViewType;
import app.ui.binding.SubsamplingImageBinding;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageSliderItem implements SliderMediaItem {

    public final Uri uri;
    public final MediaType mediaType;

    /**
     * Every instance reports this one shared factory as its view type.
     */
    public static final BindingViewHolderFactory DEFAULT_TYPE = new BindingViewHolderFactory(0, MediaSliderItemInflater.INSTANCE);

    public ImageSliderItem(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
        SubsamplingImageBinding binding = (SubsamplingImageBinding) ((BindingViewHolder) holder).binding;
        // The placeholder is set to visible or gone on every bind, so a recycled holder never
        // keeps a stale placeholder state.
        binding.placeholderImage.setVisibility(mediaType.showPlaceholder() ? View.VISIBLE : View.GONE);
        com.bumptech.glide.RequestManager glide;
        // If getting the loader for the view throws, the throwable goes to l.a.a.d.e and no load
        // starts. Only the placeholder state is then set.
        try {
            glide = com.bumptech.glide.Glide.with(binding.scaleImageView);
        } catch (Throwable throwable) {
            Timber.e(throwable);
            glide = null;
        }
        if (glide != null) {
            com.bumptech.glide.RequestBuilder<Bitmap> request = glide.asBitmap().load(uri);
            request.into(new ImageViewTarget(binding.scaleImageView));
        }
    }

    @Override
    public ViewContract.ViewInput getInfoState() {
        return new ViewContract.ViewInput(uri, mediaType.getMimeType());
    }

    @Override
    public AttachDataContract.AttachDataInput getOverflowAction() {
        return new AttachDataContract.AttachDataInput(uri, mediaType.getMimeType());
    }

    /**
     * Only images return true; MenuVisibilityConsumer uses this value to show or hide the set_as
     * menu item.
     */
    @Override
    public boolean isSelectable() {
        return mediaType == MediaType.IMAGE;
    }

    @Override
    public void loadThumbnail(Uri uri, ActivityResultLauncher<Uri> imageEditorLauncher, ActivityResultLauncher<Uri> videoEditorLauncher) {
        mediaType.launchEditor(uri, imageEditorLauncher, videoEditorLauncher);
    }

    /**
     * Also true only for images; MenuVisibilityConsumer uses this value for the print menu item.
     */
    @Override
    public boolean isLoading() {
        return mediaType == MediaType.IMAGE;
    }

    @Override
    public ViewType getViewType() {
        return DEFAULT_TYPE;
    }


    @Override
    public ShareContract.ShareInput getStatus() {
        return new ShareContract.ShareInput(mediaType.getMimeType(), uri);
    }

    @Override
    public boolean isInternal() {
        return false;
    }

    /**
     * Always true, so MenuVisibilityConsumer always takes its menu branch and
     * FullscreenVisibilityConsumer keeps the bottom bar visible for these entries.
     */
    @Override
    public boolean isFavorite() {
        return true;
    }

    /**
     * Load target that hands each delivered resource to the scale view as a cached bitmap, so the
     * resource must be a Bitmap. Because c and d have empty bodies, placeholder and error
     * drawables are ignored.
     */
    public static class ImageViewTarget extends com.bumptech.glide.request.target.CustomViewTarget<SubsamplingScaleImageView, Bitmap> {

        public ImageViewTarget(SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            ((SubsamplingScaleImageView) view).setImage(ImageSource.cachedBitmap((Bitmap) resource));
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }
    }
}
