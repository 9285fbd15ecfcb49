/*
 * Tints an image source with one colour.
 */
package app.core.icons;

import java.util.function.Function;

import app.view.image.ImageSource2;
import app.view.image.TintedImageSource;

/**
 * Maps each image source to a new TintedImageSource that pairs it with the single colour fixed at
 * construction, so one function tints many sources alike.
 */
public final class TintFunction implements Function<ImageSource2, ImageSource2> {

    public final int tint;

    public TintFunction(int tint) {
        this.tint = tint;
    }

    @Override
    public ImageSource2 apply(ImageSource2 source) {
        return new TintedImageSource(source, tint);
    }
}
