/*
 * Keeps two text views, the first of which is the layout root itself, so getRoot returns a
 * MaterialTextView.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding implements ViewBinding {
    public final MaterialTextView rootView;
    public final MaterialTextView secondText;

    /**
     * The root text must come first; both arguments share one type, so their order matters.
     */
    public TwoTextBinding(MaterialTextView rootView, MaterialTextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
