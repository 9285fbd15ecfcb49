/*
 * Keeps the VideoTrimmer passed in and a HashSet of video URIs, so each URI is stored at most
 * once; TrimVideoFragment reads that set in onMediaReady.
 */
package com.tools.screenshot.media.editor.video.trim;

import android.net.Uri;

import editor.video.trim.ui.VideoTrimmer;

import app.lifecycle2.ObserverViewModel;

import java.util.Collection;
import java.util.HashSet;

public class TrimVideoViewModel extends ObserverViewModel {

    public final Collection<Uri> inProgressUris = new HashSet<>();
    public final VideoTrimmer repository;

    public TrimVideoViewModel(VideoTrimmer repository) {
        this.repository = repository;
    }
}
