/*
 * Holds a settings-style screen with progress views under a CoordinatorLayout root: a circular and
 * a linear indicator, three buttons, two images, two text views and an inner layout. Every field
 * is final and assigned once, straight from its matching argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressSettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CircularProgressIndicator circularProgress;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final LinearProgressIndicator linearProgress;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout contentLayout;

    /**
     * Arguments repeat types: three MaterialButton, two AppCompatImageView and two
     * MaterialTextView sit next to each other, so a shifted or swapped argument still compiles but
     * binds the wrong view. The order is root, circular, three buttons, two images, linear, title,
     * subtitle, content.
     */
    public ProgressSettingsBinding(CoordinatorLayout rootView,
                                    CircularProgressIndicator circularProgress,
                                    MaterialButton firstButton, MaterialButton secondButton,
                                    MaterialButton thirdButton, AppCompatImageView firstImage,
                                    AppCompatImageView secondImage, LinearProgressIndicator linearProgress,
                                    MaterialTextView titleText, MaterialTextView subtitleText,
                                    ConstraintLayout contentLayout) {
        // No argument is checked, so a null passed in stays null in its field.
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.linearProgress = linearProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
