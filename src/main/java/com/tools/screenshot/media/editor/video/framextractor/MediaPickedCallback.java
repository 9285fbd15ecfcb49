/*
 * Result of viewing a frame: the viewer gives nothing back (PickMediaContract parses no result).
 */
package com.tools.screenshot.media.editor.video.framextractor;

import androidx.activity.result.ActivityResultCallback;

public final class MediaPickedCallback implements ActivityResultCallback<Object> {
    public final VideoFrameExtractorFragment fragment;

    public MediaPickedCallback(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
