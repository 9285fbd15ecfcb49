/*
 * Holds two image views and a progress bar under a ConstraintLayout root, each as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ProgressBar progressBar;

    /**
     * leftImage and rightImage share a type, so the second and third arguments must not be
     * swapped; the compiler cannot catch that mistake.
     */
    public ImageProgressBinding(ConstraintLayout rootView, AppCompatImageView leftImage,
                                  AppCompatImageView rightImage, ProgressBar progressBar) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
