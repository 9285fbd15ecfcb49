package app.ads.nativead;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import e.g.b.b.a.d0.b_2;
import e.g.b.b.e.a.xe;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Fills an image view from the first entry of the ad's b image list that DrawableExtractor maps to
 * a non-null drawable. If no entry does, the view keeps what it had.
 */
public class ImageFromAssetsBinder extends ImageViewHolder {

    public ImageFromAssetsBinder(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void populate(b_2 adData) {
        Optional<Drawable> optionalDrawable = findFirstDrawable(((xe) adData).b);
        optionalDrawable.ifPresent(imageView::setImageDrawable);
    }

    public Optional<Drawable> findFirstDrawable(List<b_2.b_3> images) {
        // A null list counts as empty; null entries are dropped before mapping and null drawables
        // after it. For example, a list of null, then an image with no drawable, then an image
        // with a drawable yields the third image's drawable.
        return Optional.ofNullable(images).orElse(Collections.emptyList()).stream()
                .filter(Objects::nonNull)
                .map(DrawableExtractor.INSTANCE)
                .filter(Objects::nonNull)
                .findFirst();
    }
}
