/*
 * Holds an image view and a nested FrameBinding under a ConstraintLayout root, all as final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    /**
     * This is a FrameBinding, so its FrameLayout is reached as frameContainer.rootView or through
     * frameContainer.getRoot().
     */
    public final FrameBinding frameContainer;

    public FrameItemBinding(ConstraintLayout rootView, AppCompatImageView imageView,
                              FrameBinding frameContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
