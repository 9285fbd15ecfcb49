package app.ads.nativead;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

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
    public void populate(NativeAd adData) {
        Optional<Drawable> optionalDrawable = findFirstDrawable(adData.getImages());
        optionalDrawable.ifPresent(imageView::setImageDrawable);
    }

    public Optional<Drawable> findFirstDrawable(List<NativeAd.Image> images) {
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
