/*
 * A drawable resource resolved with a tint colour.
 */
package app.drawable;

import android.content.Context;

public class ResourceDrawable extends DrawableResource {

    public ResourceDrawable(int resId) {
        super(resId);
    }

    public DrawableSource resolve(Context context, int color) {
        return new DrawableResult(tinted(context, color).drawable);
    }
}
