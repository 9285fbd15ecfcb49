/*
 * Keeps typed references to the views of a capture settings screen, filled once and then read
 * through public final fields. Twelve of the thirteen constructor arguments are stored.
 * contentLayout is accepted but not kept. rootView is also what b() returns. Nothing here inflates
 * or finds views, so the caller must already have every view in hand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

public final class CaptureSettingsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox enabledCheckBox;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Stored as a RangeSlider, so it may hold more than one thumb value; read its values as a
     * list, not as a single number.
     */
    @NonNull
    public final RangeSlider rangeSlider;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final VideoView videoView;

    /**
     * Three text fields share MaterialTextView and two layouts share ConstraintLayout, so a
     * swapped argument compiles without error; callers must keep to this exact order.
     */
    public CaptureSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialCheckBox enabledCheckBox,
            @NonNull AppCompatImageView thumbnail,
            @NonNull MaterialTextView titleText,
            @NonNull RangeSlider rangeSlider,
            @NonNull MaterialToolbar toolbar,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialCardView card,
            @NonNull MaterialTextView descriptionText,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView statusText,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.enabledCheckBox = enabledCheckBox;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.rangeSlider = rangeSlider;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.card = card;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
