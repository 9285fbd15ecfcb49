/*
 * An image that can be resolved to a Drawable, or set directly on an image view.
 */
package app.view.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public interface ImageSource2 {

    Drawable resolve(Context context);

    void applyTo(AppCompatImageView imageView);

}
