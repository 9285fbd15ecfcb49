/*
 * Builds an icon from a drawable resource, tinted with a colour.
 */
package app.kit.library.android.commons.icon;

import android.content.Context;

import app.drawable.DrawableResource;

public class IconBuilder extends DrawableResource {

    public IconBuilder(int resId) {
        super(resId);
    }

    public IconResult build(Context context, int color) {
        return new Icon(tinted(context, color).drawable);
    }
}
