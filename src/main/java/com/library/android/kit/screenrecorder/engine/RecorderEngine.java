/*
 * The device's recorder: a MediaRecorder fed by a virtual display of the media projection,
 * writing H.264 video (and AAC microphone audio when asked) to the session's output.
 */
package com.library.android.kit.screenrecorder.engine;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.util.Size;

import com.library.android.kit.screenrecorder.RecorderSession;
import com.library.android.kit.screenrecorder.RecordingParams;

import java.io.IOException;

/**
 * Builds the MediaRecorder in the order its setters need: sources, then output format, then output
 * file, then encoders and video settings, then prepare. Only after prepare does the recorder's
 * input surface exist, so the virtual display is made from it last, just before recording begins.
 * recorder and display are held from start until release, which frees and nulls each one, so
 * release may run again or after a start that failed halfway.
 */
public class RecorderEngine {

    public MediaRecorder recorder;
    public VirtualDisplay display;

    public void start(RecorderSession session, Size size) throws IOException {
        RecordingParams params = session.params;
        recorder = new MediaRecorder();
        if (params.audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Sits after the output format and before the encoders; UriOutput opens its descriptor at
        // this point.
        params.output.applyTo(recorder);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (params.audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        recorder.setVideoSize(size.getWidth(), size.getHeight());
        // With no profile, 30 frames per second.
        recorder.setVideoFrameRate(params.profile != null ? params.profile.videoFrameRate : 30);
        // With no profile, five bits per pixel: a 1080×1920 size gives 1080 × 1920 × 5 =
        // 10,368,000 bits per second.
        recorder.setVideoEncodingBitRate(params.profile != null ? params.profile.videoBitRate
                : size.getWidth() * size.getHeight() * 5);
        recorder.prepare();
        // Android 14 and later refuse a capture whose projection has no callback.
        session.projection.registerCallback(new MediaProjection.Callback() {
        }, null);
        // Mirrors the projection at the recorder's video size and the session's density, drawing
        // into the recorder's input surface.
        display = session.projection.createVirtualDisplay("recording", size.getWidth(), size.getHeight(),
                params.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
    }

    /**
     * No checks here; ScreenRecorderImpl calls this only after canPause allows it.
     */
    public void pause() {
        recorder.pause();
    }

    public void resume() {
        recorder.resume();
    }

    /**
     * release sits in finally, so a failing recorder.stop still frees the display and recorder
     * before its exception leaves.
     */
    public void stop() {
        try {
            recorder.stop();
        } finally {
            release();
        }
    }

    public void release() {
        if (display != null) {
            display.release();
            display = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
