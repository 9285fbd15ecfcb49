/*
 * A drawable named by its resource id, loaded when a context asks for it.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableResource {

    public final int resId;

    public DrawableResource(int resId) {
        this.resId = resId;
    }

    /** A copy of the drawable tinted with the colour, so other users of it keep theirs. */
    public TintedDrawable tinted(Context context, int color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, color);
        return new TintedDrawable(drawable);
    }
}
