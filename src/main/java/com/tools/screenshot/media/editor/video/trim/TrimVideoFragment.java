/*
 * Trim screen for the video being edited: a RangeSlider selects the span, a VideoView previews it
 * and an action button starts the trim through TrimVideoClickListener. createViewHolder builds a
 * CaptureSettingsBinding by hand, and getBinding reads it back from the view holder. onCreate
 * obtains the view model and makes this fragment the presenter's controller, so the
 * VideoPlayerController methods below update the slider, the play-position text and the play/pause
 * icon. onMediaReady loads the video from EditVideoActivity's mediaUri and marks it as processed
 * when the view model already holds that URI.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CaptureSettingsBinding;
import app.media.editor.video.task.mute.TimeFormatter;
import editor.video.trim.ui.LoadingState;
import editor.video.trim.ui.NavigateUpClickListener;
import editor.video.trim.ui.SliderLabelFormatter;
import editor.video.trim.ui.TrimPlayButtonListener;
import editor.video.trim.ui.TrimSliderChangeListener;
import editor.video.trim.ui.TrimVideoClickListener;
import editor.video.trim.ui.VideoPreparedListener;
import app.player.binding.SeekToStartConsumer;
import app.player.binding.PlayerControls;
import app.main.core.widget.video.preview.loader.VideoPreviewLoader;

import app.util.AppUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.player.VideoViewPresenter;

import app.view.text.ResourceTextSource;
import shared.common.library.commons.app.view.ViewHolder;
import app.lifecycle2.ViewModelResolver;

import java.util.ArrayList;
import java.util.Optional;

import javax.inject.Inject;

public class TrimVideoFragment extends Hilt_TrimVideoFragment implements PlayerControls {

    public static final int REQUEST_CODE_NONE = 0;

    @Inject
    public VideoViewPresenter videoViewPresenter;

    @Inject
    public ViewModelResolver viewModelFactory;

    /**
     * Created in onCreate through viewModelFactory, keyed on this fragment and the
     * TrimVideoViewModel class.
     */
    public TrimVideoViewModel viewModel;

    public CaptureSettingsBinding getBinding() {
        // Casts the binding stored by createViewHolder; the cast fails with ClassCastException if
        // the holder carries a different binding type.
        return CaptureSettingsBinding.class.cast(viewHolder.binding);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle args) {
        // Inflated with no parent and without attaching, so the root gets no layout params from a
        // container.
        View view = layoutInflater.inflate(R.layout.fragment_trim_video, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // id follows the view currently being looked up; when a lookup returns null, the nested
        // checks fall through and the exception names that view, for example trim_progress_bar
        // when the progress bar is missing.
        int id = R.id.mute_video;
        MaterialCheckBox muteVideo = (MaterialCheckBox) view.findViewById(R.id.mute_video);
        if (muteVideo != null) {
            id = R.id.play_pause;
            AppCompatImageView playPause = (AppCompatImageView) view.findViewById(R.id.play_pause);
            if (playPause != null) {
                id = R.id.play_pos;
                MaterialTextView playPosition = (MaterialTextView) view.findViewById(R.id.play_pos);
                if (playPosition != null) {
                    id = R.id.range_slider;
                    RangeSlider rangeSlider = (RangeSlider) view.findViewById(R.id.range_slider);
                    if (rangeSlider != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.trim;
                            MaterialButton trimButton = (MaterialButton) view.findViewById(R.id.trim);
                            if (trimButton != null) {
                                id = R.id.trim_controls_container;
                                MaterialCardView controlsContainer = (MaterialCardView) view.findViewById(R.id.trim_controls_container);
                                if (controlsContainer != null) {
                                    id = R.id.trim_end_time;
                                    MaterialTextView endTime = (MaterialTextView) view.findViewById(R.id.trim_end_time);
                                    if (endTime != null) {
                                        id = R.id.trim_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.trim_progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.trim_start_time;
                                            MaterialTextView startTime = (MaterialTextView) view.findViewById(R.id.trim_start_time);
                                            if (startTime != null) {
                                                id = R.id.video_view;
                                                VideoView videoView = (VideoView) view.findViewById(R.id.video_view);
                                                if (videoView != null) {
                                                    // layout and root are the same inflated view, cast
                                                    // again and passed to the binding in two positions.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    CaptureSettingsBinding binding = new CaptureSettingsBinding(root, layout,
                                                            muteVideo, playPause, playPosition, rangeSlider, toolbar,
                                                            trimButton, controlsContainer, endTime, progressBar,
                                                            startTime, videoView);
                                                    return new ViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelFactory.getViewModel(this, TrimVideoViewModel.class);
        getLifecycle().addObserver(videoViewPresenter);
        // Makes this fragment the presenter's VideoPlayerController; this relies on
        // videoViewPresenter having been injected during attach, before onCreate.
        videoViewPresenter.playerView = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives the VideoView only once the view exists, so earlier calls to
        // seekTo find its videoView null and skip the seek.
        videoViewPresenter.setVideoView(getBinding().videoView);
        // Each listener is built with this fragment so it can read the binding and the view model
        // when it fires.
        getBinding().rangeSlider.addOnChangeListener(new TrimSliderChangeListener(this));
        getBinding().rangeSlider.setLabelFormatter(SliderLabelFormatter.INSTANCE);
        getBinding().thumbnail.setOnClickListener(new TrimPlayButtonListener(this));
        getBinding().toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        getBinding().actionButton.setOnClickListener(new TrimVideoClickListener(this));
    }

    @Override
    public void seekTo(long value) {
        // Only a positive value resets the slider. For 5000, the thumbs become 0 and 5000 and the
        // bounds are narrowed to 0..5000, so the whole video starts out selected; a value of 0 or
        // less leaves the slider unchanged.
        if (value > 0L) {
            ArrayList<Float> values = Lists.newArrayList(0.0F, (float) value);
            getBinding().rangeSlider.setValues(values);
            getBinding().rangeSlider.setValueFrom(values.get(0));
            getBinding().rangeSlider.setValueTo(values.get(1));
        }
        // Runs even when value is 0 or less; the Optional makes this a no-op while the presenter
        // has no video view.
        Optional.ofNullable(videoViewPresenter.videoView).ifPresent(SeekToStartConsumer.instance);
    }

    @Override
    public void onBackPressed() {
        // Shows the loading_media_failed_message text and then finishes the host; the text appears
        // no matter what led to the back press.
        AppUtils.showLongToast(requireContext(), new ResourceTextSource(R.string.loading_media_failed_message));
        requireActivity().finish();
    }

    @Override
    public void finishActivity() {
        AppUtils.navigateUp(this);
    }

    @Override
    public void updateProgress(long value) {
        // Formats the position in milliseconds through TimeFormatter into the text view that the
        // binding holds as titleText.
        getBinding().titleText.setText(TimeFormatter.formatMillis(value));
    }

    @Override
    public void showPlayIcon() {
        // The icon shows the action that is available: play while the controls are shown, pause
        // once hideControls runs.
        getBinding().thumbnail.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void hideControls2() {
        getBinding().thumbnail.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    @Override
    public void togglePlayback() {
        // Resets to the play icon so playback can be started again after the video ends.
        getBinding().thumbnail.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onMediaReady() {
        // Requires the host to be EditVideoActivity; any other host throws ClassCastException
        // here.
        EditVideoActivity editVideoActivity = (EditVideoActivity) requireActivity();
        // Loads the video at mediaUri, fit-centred, and passes both this fragment and the activity
        // to VideoPreparedListener.
        VideoPreviewLoader.load(getBinding().videoView,
                editVideoActivity.mediaUri,
                ImageView.ScaleType.FIT_CENTER,
                new VideoPreparedListener(this, editVideoActivity)::onVideoReady);
        viewModel.observeValue(this, this);
        Uri uri = editVideoActivity.mediaUri;
        // A video that was already handled in this view model goes straight to its finished state
        if (viewModel.inProgressUris.contains(uri)) {
            viewModel.observerLiveData.setValue(LoadingState.INSTANCE);
        }
    }

    public boolean hasValidRange() {
        // True only when the slider holds exactly two values, a start and an end, as seekTo sets
        // them; zero, one or three values all fail.
        return getBinding().rangeSlider.getValues().size() == 2;
    }
}
