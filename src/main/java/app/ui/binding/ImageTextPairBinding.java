/*
 * Holds a label text and an image view under a ConstraintLayout root, as final fields set once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView labelText;
    public final AppCompatImageView imageView;

    /**
     * Two AppCompatImageView arguments come second and fourth, and imageView is taken from the
     * fourth, so passing them the other way round compiles but binds the wrong image.
     */
    public ImageTextPairBinding(ConstraintLayout rootView, AppCompatImageView unusedImage,
                                  MaterialTextView labelText, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
