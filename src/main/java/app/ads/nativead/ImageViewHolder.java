package app.ads.nativead;

import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

/**
 * Base for image slot binders: it returns the held ImageView as the view and reports visible
 * whenever that view has any drawable. Filling the view is left to subclasses.
 */
public abstract class ImageViewHolder implements ViewBinder {

    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean isVisible() {
        return Optional.ofNullable(imageView.getDrawable()).isPresent();
    }

    @Override
    public View getView() {
        return imageView;
    }
}
