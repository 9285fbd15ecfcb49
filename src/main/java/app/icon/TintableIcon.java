/*
 * A menu icon that can be given a tint.
 */
package app.icon;

import android.graphics.drawable.Drawable;

public class TintableIcon {

    public Drawable drawable;

    public TintableIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
