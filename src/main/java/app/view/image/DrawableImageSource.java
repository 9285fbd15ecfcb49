/*
 * Wraps a Drawable that is already built; both methods hand out that same instance, so a drawable
 * applied to several views is shared, not copied.
 */
package app.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableImageSource implements ImageSource2 {

    public final Drawable drawable;

    public DrawableImageSource(final Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable resolve(final Context context) {
        return this.drawable;
    }

    @Override
    public void applyTo(final AppCompatImageView imageView) {
        imageView.setImageDrawable(this.drawable);
    }

}
