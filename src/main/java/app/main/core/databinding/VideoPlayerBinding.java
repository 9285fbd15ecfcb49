/*
 * Views of the player screen (fragment_video_player), found by VideoPlayerFragment's
 * createViewHolder and held as final fields.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps the player screen's views as final fields, each set once in the constructor and never
 * replaced afterwards.
 */
public final class VideoPlayerBinding implements ViewBinding {
    /**
     * The screen's root CoordinatorLayout, the view getRoot answers for the whole layout.
     */
    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final AppCompatImageView playPause;
    public final Slider slider;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final MaterialTextView videoDuration;
    public final MaterialTextView videoPlayPos;
    public final VideoView videoView;
    /**
     * Typed as a plain View, not a widget, so only View members such as click listeners are
     * reachable on it without a cast.
     */
    public final View videoViewClickHandler;

    /**
     * Each argument goes to the field of the same name; toolbar and topAppBar differ in type, but
     * videoDuration and videoPlayPos are both MaterialTextView, so swapping those two compiles and
     * shows each text in the other's view.
     */
    public VideoPlayerBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, AppCompatImageView playPause,
                              Slider slider, MaterialToolbar toolbar, AppBarLayout topAppBar,
                              MaterialTextView videoDuration, MaterialTextView videoPlayPos, VideoView videoView,
                              View videoViewClickHandler) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.playPause = playPause;
        this.slider = slider;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.videoDuration = videoDuration;
        this.videoPlayPos = videoPlayPos;
        this.videoView = videoView;
        this.videoViewClickHandler = videoViewClickHandler;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout received as rootView, so the root is exactly the view the
        // constructor was given.
        return rootView;
    }
}
