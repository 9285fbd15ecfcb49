/*
 * Holds the views of an ad card layout so callers can reach them without looking them up again.
 * The constructor receives fifteen views but keeps only five of them in public final fields. The
 * others, such as the media view and the native ad view, are not kept here, so code that needs
 * them must find them under rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AdCardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView adCard;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Several parameters share a type, so a swapped pair of arguments still compiles; callers must
     * pass views in exactly this order.
     */
    public AdCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adCardContainer,
            @NonNull MaterialCardView adCard,
            @NonNull ConstraintLayout adCardContent,
            @NonNull MaterialButton adCardHeadline,
            @NonNull AppCompatImageView adCardIcon,
            @NonNull MediaView adCardMedia,
            @NonNull MaterialTextView adCardCallToAction,
            @NonNull MaterialTextView adCardBody,
            @NonNull ConstraintLayout adCardButton,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialCardView featureCard,
            @NonNull MaterialToolbar toolbar,
            @NonNull NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.actionButton = actionButton;
        this.icon = icon;
        this.toolbar = toolbar;
    }

    /**
     * b() returns the same root layout that was passed as the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
