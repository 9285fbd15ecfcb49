/*
 * The crop screen's views: the crop view, the shape, flip, guidelines and rotate buttons and the
 * toolbar under a CoordinatorLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the crop screen's views as fields set once in the constructor, so callers such as
 * RotateClickListener reach them directly without looking them up by id.
 */
public final class CropImageBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it is the one placed on screen, with the other views under it.
     */
    public final CoordinatorLayout rootView;
    /**
     * The crop view itself, which shows the image and takes the rotations that RotateClickListener
     * asks for.
     */
    public final CropImageView cropImageView;
    public final AppCompatImageView cropShapes;
    public final AppCompatImageView flipImage;
    public final AppCompatImageView guidelines;
    public final AppCompatImageView rotateRight;
    public final MaterialToolbar toolbar;

    public CropImageBinding(CoordinatorLayout rootView, CropImageView cropImageView,
                            AppCompatImageView cropShapes, AppCompatImageView flipImage,
                            AppCompatImageView guidelines, AppCompatImageView rotateRight,
                            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.cropShapes = cropShapes;
        this.flipImage = flipImage;
        this.guidelines = guidelines;
        this.rotateRight = rotateRight;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
