/*
 * The views of one video editing choice: its card, icon and label.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one video option's views, fixed at construction; the card is the root, with the icon and
 * label under it.
 */
public final class ItemEditVideoOptionBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final AppCompatImageView icon;
    public final MaterialTextView text;

    public ItemEditVideoOptionBinding(MaterialCardView rootView, AppCompatImageView icon, MaterialTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        // The card, not the icon or the label, is the view a caller places on screen.
        return rootView;
    }
}
