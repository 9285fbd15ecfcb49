/*
 * Holds the root, retry button, progress bar and two text views of one row layout, each set once
 * by the constructor and exposed as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton retryButton;
    public final ProgressBar progressBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments are positional and several share the MaterialTextView type. Title and subtitle
     * must come fifth and sixth, because a swap still compiles but binds the wrong views.
     */
    public ProgressRowBinding(ConstraintLayout rootView, MaterialButton retryButton, ProgressBar progressBar,
                                MaterialTextView unused, MaterialTextView titleText,
                                MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
