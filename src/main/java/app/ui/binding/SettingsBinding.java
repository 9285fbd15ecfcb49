/*
 * Holds the views of a settings-style screen: three buttons, three cards, an extended FAB, a
 * progress indicator, a switch, three text views, two inner layouts and two nested bindings. Every
 * field is final and filled once by the constructor. Callers read or change these views through
 * the fields but can never replace them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final ExtendedFloatingActionButton fab;
    /**
     * This field is a FloatingButtonBinding rather than a view, so the views of that included
     * layout are reached through it.
     */
    public final FloatingButtonBinding summaryBinding;
    /**
     * The NativeAdSmallBinding held here exposes its nativeAdView field, which gives this screen
     * access to the ad view.
     */
    public final NativeAdSmallBinding nativeAdBinding;
    public final LinearProgressIndicator progressIndicator;
    public final SwitchMaterial switchView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Arguments are positional and repeat types: four MaterialCardView, six MaterialTextView and
     * three ConstraintLayout among them. A shifted argument still compiles but wires the wrong
     * view to a field, so every call must keep exactly this order.
     */
    public SettingsBinding(CoordinatorLayout rootView, MaterialButton firstButton,
                            MaterialButton secondButton, MaterialTextView unusedToolbar,
                            MaterialButton thirdButton, MaterialCardView firstCard,
                            MaterialCardView secondCard, MaterialCardView thirdCard,
                            MaterialCardView unusedAction, ExtendedFloatingActionButton fab,
                            FloatingButtonBinding summaryBinding, NativeAdSmallBinding nativeAdBinding,
                            NestedScrollView unusedScroll, LinearProgressIndicator progressIndicator,
                            SwitchMaterial switchView, MaterialTextView titleText,
                            MaterialTextView unusedInfo, MaterialTextView subtitleText,
                            MaterialTextView valueText, MaterialTextView unusedS, ConstraintLayout contentLayout,
                            ConstraintLayout footerLayout, ConstraintLayout unusedMain) {
        // Each assignment copies its argument as given with no null check, so a null passed for
        // any view stays null in its field.
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fab = fab;
        this.summaryBinding = summaryBinding;
        this.nativeAdBinding = nativeAdBinding;
        this.progressIndicator = progressIndicator;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
