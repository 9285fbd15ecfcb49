/*
 * Pairs a placeholder image with a SubsamplingScaleImageView under one ConstraintLayout root,
 * holding both as final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class SubsamplingImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView placeholderImage;
    public final SubsamplingScaleImageView scaleImageView;

    /**
     * Stores the arguments as given, in the order root, placeholder, scale view, with no null
     * checks.
     */
    public SubsamplingImageBinding(ConstraintLayout rootView, AppCompatImageView placeholderImage,
                                    SubsamplingScaleImageView scaleImageView) {
        this.rootView = rootView;
        this.placeholderImage = placeholderImage;
        this.scaleImageView = scaleImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
