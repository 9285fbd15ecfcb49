/*
 * Sets the image view's drawable from the ad's c image, mapped through DrawableExtractor. If c is
 * null, or the mapping gives null, the view keeps whatever drawable it already had.
 */
package app.ads.nativead;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Optional;

public class ImageDrawableBinder extends ImageViewHolder {

    public ImageDrawableBinder(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void populate(NativeAd adData) {
        Optional<Drawable> optionalDrawable = Optional.ofNullable(adData.getIcon()).map(DrawableExtractor.INSTANCE);
        optionalDrawable.ifPresent(imageView::setImageDrawable);
    }
}
