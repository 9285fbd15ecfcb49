/*
 * Mute extractor that adds no behaviour of its own: it passes the injected MuteExtractor to the
 * AsyncVideoExtractor constructor.
 */
package com.tools.screenshot.media.editor.video.userless.mute;

import androidx.annotation.NonNull;

import app.media.editor.video.task.AsyncVideoExtractor;
import app.media.editor.video.task.mute.MuteExtractor;

import javax.inject.Inject;

public class MuteVideoViewModel extends AsyncVideoExtractor implements MuteExtractor {

    @Inject
    public MuteVideoViewModel(@NonNull MuteExtractor muteExtractor) {
        super(muteExtractor);
    }
}
