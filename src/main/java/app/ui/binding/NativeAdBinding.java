/*
 * Wraps a native ad layout but exposes only its ConstraintLayout root, which getRoot returns.
 * Callers that need the ad's inner views have to look them up from that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class NativeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The root comes first, and the remaining arguments must match these types in order for a call
     * to compile.
     */
    public NativeAdBinding(ConstraintLayout rootView,
                             MaterialTextView unusedAdvertiser, MaterialTextView unusedTitle,
                             MaterialButton unusedCta, MaterialTextView unusedBody,
                             AppCompatImageView unusedIcon, MediaView unusedMedia,
                             MaterialTextView unusedText, NativeAdView unusedAdView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
