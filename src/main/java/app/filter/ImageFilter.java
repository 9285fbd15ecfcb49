/*
 * The photo editor's filters, each with the photo-editor effect it applies. A filter row shows
 * its filter over the row's sample image.
 */
package app.filter;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public enum ImageFilter {
    NONE(PhotoFilter.NONE),
    GRAY_SCALE(PhotoFilter.GRAY_SCALE),
    SEPIA(PhotoFilter.SEPIA),
    NEGATIVE(PhotoFilter.NEGATIVE),
    BRIGHTNESS(PhotoFilter.BRIGHTNESS),
    CONTRAST(PhotoFilter.CONTRAST);

    public final PhotoFilter effect;

    ImageFilter(PhotoFilter effect) {
        this.effect = effect;
    }

    public void apply(ImageView view) {
        view.setColorFilter(this == NONE ? null : new ColorMatrixColorFilter(effect.matrix));
    }
}
