/*
 * The compress screen's views: the compress button and its progress, the original and target
 * video cards with their labels, the resolution and quality drop-downs with the chosen values, the
 * custom quality slider, the toolbar and the video's frame, under a CoordinatorLayout root.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.media.editor.video.compress.TargetVideoQualityDropDown;
import com.tools.screenshot.media.editor.video.compress.TargetVideoResolutionDropDown;

/**
 * Callers reach the compress screen's views only through these public fields. Nothing is looked up
 * again, so each field holds exactly what was passed in, null included.
 */
public final class FragmentCompressVideoBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton buttonCompressVideo;
    /**
     * Taken from the cardsContainer argument. Four fields carry names that differ from their
     * arguments, which matters when matching a field to its view.
     */
    public final ConstraintLayout container;
    /**
     * Taken from the customQualitySlider argument.
     */
    public final Slider qualitySlider;
    public final MaterialTextView originalVideoMetadata;
    public final CircularProgressIndicator progressCompress;
    /**
     * Taken from selectedQuality, the text that shows the chosen quality.
     */
    public final MaterialTextView qualityText;
    /**
     * Taken from selectedResolution, the text that shows the chosen resolution.
     */
    public final MaterialTextView resolutionText;
    /**
     * Typed as the screen's own drop-down classes, so passing a plain drop-down view here fails to
     * compile.
     */
    public final TargetVideoQualityDropDown targetVideoQualityDropDown;
    public final TargetVideoResolutionDropDown targetVideoResolutionDropDown;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;

    /**
     * All twenty arguments are positional and seven of them are MaterialTextView. Swapping two of
     * those, say labelQuality and selectedQuality, still compiles but binds qualityText to the
     * label, so callers must keep this exact order.
     */
    public FragmentCompressVideoBinding(CoordinatorLayout rootView,
            MaterialButton buttonCompressVideo, ConstraintLayout cardsContainer,
            Slider customQualitySlider, MaterialTextView labelOriginalVideo,
            MaterialTextView labelQuality, MaterialTextView labelResolution,
            MaterialTextView labelTargetVideo, MaterialCardView originalVideoCard,
            MaterialTextView originalVideoMetadata, CircularProgressIndicator progressCompress,
            MaterialTextView selectedQuality, MaterialTextView selectedResolution,
            TargetVideoQualityDropDown targetVideoQualityDropDown,
            TextInputLayout targetVideoQualityDropDownLayout, MaterialCardView targetVideoCard,
            TargetVideoResolutionDropDown targetVideoResolutionDropDown,
            TextInputLayout targetVideoResolutionDropDownLayout, MaterialToolbar toolbar,
            AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.buttonCompressVideo = buttonCompressVideo;
        this.container = cardsContainer;
        this.qualitySlider = customQualitySlider;
        this.originalVideoMetadata = originalVideoMetadata;
        this.progressCompress = progressCompress;
        this.qualityText = selectedQuality;
        this.resolutionText = selectedResolution;
        this.targetVideoQualityDropDown = targetVideoQualityDropDown;
        this.targetVideoResolutionDropDown = targetVideoResolutionDropDown;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    /**
     * Meets the ViewBinding contract by returning the root of the bound layout, here the
     * CoordinatorLayout passed first.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
