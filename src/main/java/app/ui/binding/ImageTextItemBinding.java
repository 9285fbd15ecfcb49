/*
 * Holds an icon image and a label text under a ConstraintLayout root, all set once in the
 * constructor, with the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView iconImage;
    public final MaterialTextView labelText;

    /**
     * Arguments are stored as passed, root first, with no checks.
     */
    public ImageTextItemBinding(ConstraintLayout rootView, AppCompatImageView iconImage,
                                 MaterialTextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
