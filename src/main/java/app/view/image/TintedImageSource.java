/*
 * Adds a tint color to another image source: resolve takes the inner drawable, passes it through
 * c.i.a.W and sets the tint on what that returns.
 */
package app.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class TintedImageSource implements ImageSource2 {

    public final ImageSource2 source;
    public final int tint;

    public TintedImageSource(final ImageSource2 source, final int tint) {
        this.source = source;
        this.tint = tint;
    }

    @Override
    public Drawable resolve(final Context context) {
        final Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(source.resolve(context).mutate());
        drawable.setTint(this.tint);
        return drawable;
    }

    @Override
    public void applyTo(final AppCompatImageView imageView) {
        // Goes through resolve with the view's own context, because the inner source's applyTo
        // would set the image without the tint.
        imageView.setImageDrawable(resolve(imageView.getContext()));
    }

}
