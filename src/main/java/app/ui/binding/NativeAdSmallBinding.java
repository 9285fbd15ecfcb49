/*
 * Wraps a small native ad layout, exposing its ConstraintLayout root and a NativeAdView;
 * SettingsBinding holds one as nativeAdBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class NativeAdSmallBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeAdView nativeAdView;

    /**
     * The NativeAdView is the last argument. Every argument before it must still match its type in
     * order for the call to compile, and the root must come first.
     */
    public NativeAdSmallBinding(ConstraintLayout rootView, MaterialTextView unusedAdvertiser,
                                  MaterialTextView unusedTitle, MaterialButton unusedCta,
                                  MaterialTextView unusedBody, AppCompatImageView unusedIcon,
                                  MaterialTextView unusedText, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
