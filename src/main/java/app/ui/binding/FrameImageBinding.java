/*
 * Holds an image view and a nested FrameBinding under a ConstraintLayout root, as final fields set
 * once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final FrameBinding frameContainer;

    /**
     * Two AppCompatImageView arguments come second and third, and imageView is taken from the
     * second, so their order matters.
     */
    public FrameImageBinding(ConstraintLayout rootView, AppCompatImageView imageView,
                               AppCompatImageView unusedOverlay, FrameBinding frameContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
