/*
 * The drawable of one of a native ad's images.
 */
package app.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Function;

public final class DrawableExtractor implements Function<NativeAd.Image, Drawable> {

    public static final DrawableExtractor INSTANCE = new DrawableExtractor();

    @Override
    public Drawable apply(NativeAd.Image image) {
        return image.getDrawable();
    }
}
