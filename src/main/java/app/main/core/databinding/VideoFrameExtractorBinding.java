/*
 * Views of the frame extractor (fragment_video_frame_extractor), found by the fragment's
 * onCreateView and held as final fields.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps each view of the frame extractor screen as a final field, set once by the constructor, so
 * callers read fields instead of looking views up again.
 */
public final class VideoFrameExtractorBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot answers and which the fragment therefore shows as its
     * view.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView controlsContainer;
    public final MaterialButton extractFrameButton;
    public final RecyclerView frames;
    public final AppCompatImageView playPause;
    public final MaterialTextView playPos;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final MaterialTextView videoDuration;
    /**
     * The video surface that the play and slider controls around it drive; only the constructor
     * sets it, like every field here.
     */
    public final VideoView videoView;

    /**
     * Only stores the views it is given and checks none of them, so the caller must pass each view
     * found in the layout, non-null.
     */
    public VideoFrameExtractorBinding(ConstraintLayout rootView, MaterialCardView controlsContainer,
                                      MaterialButton extractFrameButton, RecyclerView frames,
                                      AppCompatImageView playPause, MaterialTextView playPos, Slider slider,
                                      MaterialToolbar toolbar, MaterialTextView videoDuration, VideoView videoView) {
        // Parameters must arrive in this order: playPos and videoDuration are both
        // MaterialTextView, so swapping them still compiles but puts each text in the other's
        // view.
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.extractFrameButton = extractFrameButton;
        this.frames = frames;
        this.playPause = playPause;
        this.playPos = playPos;
        this.slider = slider;
        this.toolbar = toolbar;
        this.videoDuration = videoDuration;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        // Answers the ConstraintLayout passed in as rootView, the root that ViewBinding requires.
        return rootView;
    }
}
