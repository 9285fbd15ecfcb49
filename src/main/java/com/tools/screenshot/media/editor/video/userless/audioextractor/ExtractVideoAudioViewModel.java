/*
 * View model that runs the injected AudioExtractor on a Uri and turns the outcome into an Observer
 * action.
 */
package com.tools.screenshot.media.editor.video.userless.audioextractor;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.lifecycle2.Observer;
import app.common.core.shared.media.video.extraction.ExtractionException;
import app.media.editor.video.task.AsyncVideoExtractor;
import app.media.editor.video.task.SuccessResultAction;
import app.media.editor.video.task.audio.AudioDoneAction;
import app.media.editor.video.task.audio.AudioExtractor;

import java.io.IOException;

import javax.inject.Inject;

public class ExtractVideoAudioViewModel extends AsyncVideoExtractor implements AudioExtractor {

    @Inject
    public ExtractVideoAudioViewModel(@NonNull AudioExtractor audioExtractor) {
        super(audioExtractor);
    }

    @NonNull
    @Override
    public Observer extractBlocking(@NonNull Uri uri) throws IOException {
        try {
            // An ExtractionException is not passed on: it becomes an AudioDoneAction instead. An
            // IOException is not caught here and leaves extractBlocking to the task started in
            // onMediaReady.
            return new SuccessResultAction(delegate.extract(uri));
        } catch (ExtractionException exception) {
            return new AudioDoneAction();
        }
    }
}
