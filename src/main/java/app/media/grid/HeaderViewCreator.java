/*
 * Inflates the media grid header layout and wraps its root text view in a TwoTextBinding.
 */
package app.media.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.ui.binding.TwoTextBinding;

import java.util.function.BiFunction;

import java.util.Objects;

public final class HeaderViewCreator implements BiFunction {
    public static final HeaderViewCreator INSTANCE = new HeaderViewCreator();

    @Override
    public final Object apply(Object object, Object object2) {
        // Passing false for attachToRoot leaves adding the view to the parent to the list. The
        // parent still supplies layout params.
        View view = ((LayoutInflater) object).inflate(R.layout.media_grid_header, (ViewGroup) object2, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must itself be a MaterialTextView. The same view fills both binding
        // slots.
        MaterialTextView materialTextView = (MaterialTextView) view;
        return new TwoTextBinding(materialTextView, materialTextView);
    }
}
