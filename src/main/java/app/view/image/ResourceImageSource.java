/*
 * Image given by a resource id; resolve loads it through c.b.d.a.a.b with the caller's context,
 * while applyTo lets the view load the id itself.
 */
package app.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class ResourceImageSource implements ImageSource2 {

    public final int resId;

    public ResourceImageSource(final int resId) {
        this.resId = resId;
    }

    @Override
    public Drawable resolve(final Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.resId);
    }

    @Override
    public void applyTo(final AppCompatImageView imageView) {
        imageView.setImageResource(this.resId);
    }

}
