/*
 * A drawable that DrawableResource tinted.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public class TintedDrawable {

    public final Drawable drawable;

    public TintedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
