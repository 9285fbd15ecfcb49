/*
 * Drives a VideoView for the player screen and reports to PlayerControls. onCreate makes a
 * main-thread Handler, and onStart rewinds the video and schedules ProgressUpdateTask. onStop
 * cancels the task and pauses, and onDestroy clears every reference. onStart needs onCreate first,
 * since it posts on handler. MediaPlayer callbacks pass the duration when prepared, and the final
 * position plus a toggle on completion.
 */
package com.tools.screenshot.media.player;

import timber.log.Timber;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleObserver;

import app.player.binding.ProgressUpdateConsumer;
import app.player.binding.SeekToPositionConsumer;
import app.player.binding.SeekToStartConsumer;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class VideoViewPresenter extends VideoPlayerPresenter implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, LifecycleObserver, MediaPlayer.OnErrorListener {

    public static final int ZERO_VALUE = 0;
    /**
     * 1000 ms between progress updates.
     */
    public static final long PROGRESS_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    public VideoView videoView;
    public Handler handler;
    public Long duration;
    public ProgressUpdater progressUpdater = new ProgressUpdater();

    @Override
    public void pause2() {
        getVideoViewOptional().ifPresent(VideoView::pause);
        super.pause2();
    }

    public final Optional<VideoView> getVideoViewOptional() {
        return Optional.ofNullable(videoView);
    }

    public void play() {
        getVideoViewOptional().ifPresent(VideoView::start);
        playerView.hideControls2();
    }

    public void seekTo(long durationMillis) {
        getVideoViewOptional().ifPresent(new SeekToPositionConsumer(durationMillis));
    }

    /**
     * Registers this presenter for prepared, completion and error events. A null view throws
     * NullPointerException here.
     */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        playerView.updateProgress(videoView.getCurrentPosition());
        playerView.togglePlayback();
    }

    @Override
    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressUpdater = null;
        handler = null;
        if (videoView != null) {
            videoView.setMediaController(null);
            videoView = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Timber.d("onError what=%d extra=%d", what, extra);
        // Returning false lets MediaPlayer go on to call onCompletion, so an error ends like a
        // finished video.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        int duration = player.getDuration();
        // MediaPlayer.getDuration returns -1 when no duration is known. In that case the duration
        // label is hidden instead.
        if (duration != -1) {
            playerView.seekTo(duration);
        } else {
            playerView.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        Optional.ofNullable(videoView).ifPresent(SeekToStartConsumer.instance);
        // The first progress update comes one interval after start and then repeats.
        handler.postDelayed(progressUpdater, PROGRESS_INTERVAL_MS);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(progressUpdater);
        pause2();
    }

    // Updates the playback progress and reschedules itself while the view and handler are alive.
    public class ProgressUpdater implements Runnable {
        public final VideoViewPresenter outer = VideoViewPresenter.this;

        @Override
        public void run() {
            // After onDestroy nulls these fields, a run already queued returns without
            // rescheduling, which ends the loop.
            if (videoView == null || handler == null) {
                return;
            }
            getVideoViewOptional().ifPresent(new ProgressUpdateConsumer(this));
            // Reposts itself through the field, so updates continue until onStop removes the
            // callback or the fields are cleared.
            handler.postDelayed(progressUpdater, PROGRESS_INTERVAL_MS);
        }
    }
}
