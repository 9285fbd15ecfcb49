/*
 * Player screen that binds the video layout, drives a VideoViewPresenter and reacts to its
 * callbacks through the PlayerControls methods. Setup in u1 points the presenter at this fragment
 * and gets the delete view model. onViewCreated then hands over the VideoView, attaches the
 * toolbar, slider and tap listeners, enters lean-back fullscreen, starts playback and sets up an
 * interstitial ad. The presenter reports duration, progress and completion back here to update the
 * slider, the time labels and the play/pause icon. Toolbar actions edit, share or delete the
 * current video, whose URI comes from the host VideoPlayerActivity.
 */
package com.tools.screenshot.media.player;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ads.core.AdLifecycleObserver;
import app.ads.reward.AdBundleStore;
import app.view.text.ResourceTextSource;
import app.view.text.StringTextSource;
import app.common.tracking.MediaEvent;
import app.kit.library.android.commons.binding.VideoPlayerViewHolder;
import app.kit.library.android.commons.icon.Icon;
import app.kit.library.android.commons.icon.IconBuilder;
import app.kit.library.android.commons.icon.IconResult;
import app.lifecycle2.ViewModelResolver;
import app.kit.library.android.commons.share.ShareVideo;
import app.main.core.ads.InterstitialAdFactory;
import app.screenshot.callback.ErrorLogger;
import app.screenshot.fullscreen.FullscreenMode;
import app.main.core.databinding.VideoPlayerBinding;
import app.main.core.intent.IntentLauncher;
import app.mergeddata.ActivityLifecycleWrapper;
import app.delete.DeleteFragmentHelper;
import app.delete.DeleteMediaView;
import app.editor.video.EditVideoIntentFunction;
import app.editor.video.MissingVideoUriIntentSupplier;
import app.media.editor.video.task.mute.TimeFormatter;
import app.player.binding.CloseClickListener;
import app.player.binding.FullscreenToggleListener;
import app.player.binding.PlayPauseClickListener;
import app.player.binding.PlayerControls;
import app.player.binding.PlayerStateObserver;
import app.player.binding.SeekBarChangeListener;
import app.player.binding.TimeLabelFormatter;
import app.player.binding.UriConsumer;
import app.player.binding.ViewerAdListener;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import com.google.common.collect.Range;

import java.util.Optional;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class VideoPlayerFragment extends Hilt_VideoPlayerFragment
        implements PlayerControls, Toolbar.OnMenuItemClickListener, DeleteMediaView {

    public static final int ZERO_VALUE = 0;
    public DeleteMediaViewModel deleteMediaViewModel;
    public VideoViewPresenter videoViewPresenter;
    public IntentLauncher intentLauncher;
    public AdLifecycleObserver interstitialAd;
    public ViewModelResolver viewModelProvider;
    public InterstitialAdFactory interstitialAdFactory;

    /**
     * Shows the play-arrow icon. The presenter's pause2 calls this, so a paused player offers to
     * resume.
     */
    @Override
    public void showPlayIcon() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IconResult icon = new IconBuilder(R.drawable.ic_arrow_back_black_24dp).build(requireContext(), Color.WHITE);
        getBinding().toolbar.setNavigationIcon(((Icon) icon).drawable);
        getBinding().toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(this);

        // Must come before the URI is set below, which reads the view back through
        // videoViewPresenter.videoView. It also registers the presenter for prepared, completion
        // and error callbacks.
        videoViewPresenter.setVideoView(getBinding().videoView);
        getBinding().videoViewClickHandler.setOnClickListener(new FullscreenToggleListener(this));
        getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));
        getBinding().slider.setLabelFormatter(TimeLabelFormatter.instance);
        getBinding().slider.addOnChangeListener(new SeekBarChangeListener(this));

        // Enters lean-back mode and full screen on entry. togglePlayback turns full screen off
        // again when playback completes.
        getFullscreenActivity().setMode(FullscreenMode.LEAN_BACK);
        getFullscreenActivity().setFullscreen(true);

        videoViewPresenter.videoView.setVideoURI(getVideoUri());
        // play() calls playerView.hideControls2(), so the presenter's playerView must already
        // point at this fragment, which u1 sets.
        videoViewPresenter.play();

        // The next line casts the factory's result to PremiumStatusTrialProxyAd, so the factory
        // must return that type or a ClassCastException follows.
        interstitialAd = interstitialAdFactory.create(
            new AdmobInterstitialAd(requireContext(), "ca-app-pub-0000000000000000/0000000000"));
        ((PremiumStatusTrialProxyAd) interstitialAd).attachTo(new ActivityLifecycleWrapper(getViewLifecycleOwner()));
        interstitialAd.observeAd(AdBundleStore.INSTANCE).observe(getViewLifecycleOwner(), PlayerStateObserver.instance);
    }

    /**
     * Shows the pause icon while playing. play() calls this right after starting the video.
     */
    @Override
    public void hideControls2() {
        getBinding().playPause.setImageResource(R.drawable.ic_pause_black_24dp);
    }

    /**
     * Removes the top bar and play/pause button from the layout with GONE. hideControls is the
     * inverse and restores both to VISIBLE.
     */
    @Override
    public void showControls() {
        BottomAppBar bottomAppBar = getBinding().bottomAppBar;
        bottomAppBar.getBehavior().slideDown(bottomAppBar);
        getBinding().topAppBar.setVisibility(View.GONE);
        getBinding().playPause.setVisibility(View.GONE);
    }

    /**
     * Undoes hideBars by making the top bar and the play/pause button visible again.
     */
    @Override
    public void hideControls() {
        BottomAppBar bottomAppBar = getBinding().bottomAppBar;
        bottomAppBar.getBehavior().slideUp(bottomAppBar);
        getBinding().topAppBar.setVisibility(View.VISIBLE);
        getBinding().playPause.setVisibility(View.VISIBLE);
    }

    @Override
    public VideoPlayerViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so no parent layout params apply.
        // The root must be a CoordinatorLayout or the cast further down fails.
        View view = layoutInflater.inflate(R.layout.fragment_video_player, null, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingViewId = R.id.bottom_app_bar;
        BottomAppBar bottomAppBar = (BottomAppBar) view.findViewById(R.id.bottom_app_bar);
        // Each found view moves missingViewId to the next ID before that lookup, so the first null
        // leaves the ID of the missing view. For example, a layout without a slider throws naming
        // R.id.slider.
        if (bottomAppBar != null) {
            missingViewId = R.id.play_pause;
            AppCompatImageView playPause = (AppCompatImageView) view.findViewById(R.id.play_pause);
            if (playPause != null) {
                missingViewId = R.id.slider;
                Slider slider = (Slider) view.findViewById(R.id.slider);
                if (slider != null) {
                    missingViewId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        missingViewId = R.id.top_app_bar;
                        AppBarLayout topAppBar = (AppBarLayout) view.findViewById(R.id.top_app_bar);
                        if (topAppBar != null) {
                            missingViewId = R.id.video_duration;
                            MaterialTextView videoDuration = (MaterialTextView) view.findViewById(R.id.video_duration);
                            if (videoDuration != null) {
                                missingViewId = R.id.video_play_pos;
                                MaterialTextView videoPlayPos = (MaterialTextView) view.findViewById(R.id.video_play_pos);
                                if (videoPlayPos != null) {
                                    missingViewId = R.id.video_view;
                                    VideoView videoView = (VideoView) view.findViewById(R.id.video_view);
                                    if (videoView != null) {
                                        missingViewId = R.id.video_view_click_handler;
                                        View videoViewClickHandler = view.findViewById(R.id.video_view_click_handler);
                                        if (videoViewClickHandler != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            // Reached only when all ten views exist. The binding
                                            // and the holder share the same root.
                                            VideoPlayerBinding binding = new VideoPlayerBinding(root, bottomAppBar,
                                                    playPause, slider, toolbar, topAppBar, videoDuration, videoPlayPos,
                                                    videoView, videoViewClickHandler);
                                            return new VideoPlayerViewHolder(binding, root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the tracked ID into
        // its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }

    @Override
    public void updateProgress(long playPosition) {
        // Truncates to whole seconds, so 2750 ms becomes 2 and the slider moves in one-second
        // steps.
        long playPositionInSecond = TimeUnit.MILLISECONDS.toSeconds(playPosition);
        float playPositionValue = playPositionInSecond;
        try {
            // Only a true result from p.a(valueFrom, valueTo).b(value) moves the slider. A false
            // result throws IllegalArgumentException, which, like any throwable here, is caught
            // and passed to l.a.a.d.e, so the slider keeps its old value.
            if (Range.closed(getBinding().slider.getValueFrom(), getBinding().slider.getValueTo()).contains(playPositionValue)) {
                getBinding().slider.setValue(playPositionValue);
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
        // Runs even after a failed slider update, so the position label still advances.
        getBinding().videoPlayPos.setText(TimeFormatter.formatSeconds(playPositionInSecond));
    }

    public final VideoPlayerBinding getBinding() {
        // Throws ClassCastException if the holder's binding is not a VideoPlayerBinding.
        // createViewHolder always builds one.
        return VideoPlayerBinding.class.cast(viewHolder.binding);
    }

    public final Uri getVideoUri() {
        // Fails with ClassCastException if the host is not a VideoPlayerActivity. If that activity
        // finished for lack of extras, videoItem is null and the next line throws
        // NullPointerException.
        VideoPlayerActivity activity = VideoPlayerActivity.class.cast(requireActivity());
        return Uri.parse(activity.videoItem.videoUri());
    }

    @Override
    public void togglePlayback() {
        getBinding().playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        getFullscreenActivity().setFullscreen(false);
        interstitialAd.addListener(new ViewerAdListener(this));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        if (menuItemId == R.id.edit_action) {
            Uri videoUri = getVideoUri();
            Context context = intentLauncher.context;
            // EditVideoIntentFunction builds the edit intent from a non-null URI. A null URI falls
            // back to MissingVideoUriIntentSupplier's intent.
            Intent intent = (Intent) Optional.ofNullable(videoUri).map(new EditVideoIntentFunction(context, videoUri))
                    .orElseGet(MissingVideoUriIntentSupplier.INSTANCE);
            Throwable error = null;
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                error = e;
                String message = context.getString(R.string.activity_not_found_error_message);
                app.util.AppUtils.showShortToast(context, new StringTextSource(message));
            } catch (Throwable e) {
                error = e;
                app.util.AppUtils.showShortToast(context, new ResourceTextSource(R.string.unknown_error_message));
            }
            Optional.ofNullable(error).ifPresent(ErrorLogger.INSTANCE);
            // true marks the click as handled. Every known action returns true, and unknown IDs
            // fall through to false.
            return true;
        } else if (menuItemId == R.id.share_action) {
            Uri videoUri = getVideoUri();
            // Shares with MIME type video/mp4, then logs a "share" event whose content_type is
            // "video".
            new ShareVideo(videoUri, "video/mp4").shareTo(this);
            requireContext();
            MediaEvent event = app.util.AppUtils.newEventBuilder();
            event.name = "share";
            event.params.bundle.putString("content_type", "video");
            event.log();
            return true;
        } else if (menuItemId == R.id.delete_action) {
            Uri videoUri = getVideoUri();
            // Deletion runs through the view model's mediaDeleter with a UriConsumer bound to this
            // fragment and the URI.
            deleteMediaViewModel.deleteMediaUri(videoUri, new UriConsumer(this, videoUri));
            return true;
        }
        return false;
    }

    @Override
    public void showMediaUris(Collection<Uri> mediaUris) {
        // Whatever the collection holds, this finishes the host activity, so the player closes
        // rather than listing media.
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // playerView is set before S.a receives the presenter, so later presenter callbacks find
        // this fragment. deleteMediaViewModel must be set here before the delete action or
        // getViewModel use it.
        super.onCreate(savedInstanceState);
        videoViewPresenter.playerView = this;
        getLifecycle().addObserver(videoViewPresenter);
        deleteMediaViewModel = viewModelProvider.getViewModel(this, DeleteMediaViewModel.class);
        refresh();
    }

    @Override
    public void seekTo(long durationMillis) {
        // onPrepared passes the total duration here, not a seek target. The position label resets
        // to zero and the duration label becomes visible.
        getBinding().videoPlayPos.setText(TimeFormatter.formatMillis(ZERO_VALUE));
        getBinding().videoDuration.setVisibility(View.VISIBLE);
        getBinding().videoDuration.setText(TimeFormatter.formatMillis(durationMillis));
        // TimeUnit.SECONDS.toMillis(0) is 0, so a zero duration leaves the slider's maximum
        // unchanged. For example, 90500 ms sets valueTo from TimeFormatter.clampSeconds(90500).
        if (durationMillis > TimeUnit.SECONDS.toMillis(ZERO_VALUE)) {
            getBinding().slider.setValueTo(TimeFormatter.clampSeconds(durationMillis));
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter calls this when the duration is -1. It only hides the duration label and
        // does not navigate back.
        getBinding().videoDuration.setVisibility(View.GONE);
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return deleteMediaViewModel;
    }

    @Override
    public void refresh() {
        DeleteFragmentHelper.loadMedia(this);
    }

    @Override
    public void showIndex(int index) {
        DeleteFragmentHelper.onIndexShown(this, index);
    }

    @Override
    public void dismissDialog() {
        DeleteFragmentHelper.onAttached(this);
    }
}
