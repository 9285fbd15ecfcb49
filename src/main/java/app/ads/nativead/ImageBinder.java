/*
 * Fills an image view from the ad's c image first. Only if the view still has no drawable
 * afterwards does it use the first usable entry of the ad's b list. Both helpers write to this
 * same ImageView.
 */
package app.ads.nativead;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

public class ImageBinder extends ImageViewHolder {

    public final ImageDrawableBinder drawableBinder;
    public final ImageFromAssetsBinder fallbackBinder;

    public ImageBinder(ImageView imageView) {
        super(imageView);
        drawableBinder = new ImageDrawableBinder(imageView);
        fallbackBinder = new ImageFromAssetsBinder(imageView);
    }

    @Override
    public void populate(NativeAd adData) {
        drawableBinder.populate(adData);
        // A drawable left over from an earlier ad also counts here, so the fallback is skipped
        // whenever the view already shows an image.
        if (drawableBinder.imageView.getDrawable() == null) {
            fallbackBinder.populate(adData);
        }
    }
}
