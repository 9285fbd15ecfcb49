/*
 * A resolved drawable: the tinted copy of a resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public class DrawableResult extends TintedDrawable implements DrawableSource {

    public DrawableResult(Drawable drawable) {
        super(drawable);
    }
}
