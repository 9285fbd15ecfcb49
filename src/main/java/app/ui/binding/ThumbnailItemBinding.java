/*
 * Keeps final references to a thumbnail image and a caption text under a ConstraintLayout root,
 * and gives that root back from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ThumbnailItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView thumbnailImage;
    public final MaterialTextView captionText;

    public ThumbnailItemBinding(ConstraintLayout rootView, AppCompatImageView thumbnailImage,
                                 MaterialTextView captionText) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.captionText = captionText;
    }

    /**
     * Returns the root exactly as passed in; nothing is checked, so a null root comes back null.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
