/*
 * Wraps a medium native ad layout and exposes only its ConstraintLayout root, returned by getRoot,
 * so its inner views have to be found from that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class NativeAdMediumBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Takes the same argument types in the same order as NativeAdSmallBinding's constructor, with
     * the root first and the NativeAdView last.
     */
    public NativeAdMediumBinding(ConstraintLayout rootView,
                                   MaterialTextView unusedAdvertiser, MaterialTextView unusedTitle,
                                   MaterialButton unusedCta, MaterialTextView unusedBody,
                                   AppCompatImageView unusedIcon, MaterialTextView unusedText,
                                   NativeAdView unusedAdView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
