/*
 * A built icon: a tinted drawable.
 */
package app.kit.library.android.commons.icon;

import android.graphics.drawable.Drawable;

import app.drawable.TintedDrawable;

public class Icon extends TintedDrawable implements IconResult {

    public Icon(Drawable drawable) {
        super(drawable);
    }
}
