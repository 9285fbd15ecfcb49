/*
 * Opens a saved frame in an image viewer.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;

/**
 * Handles a tap on a frame in the list. Once the frame has a saved image, its Uri goes to the
 * fragment's mediaPickerLauncher; a frame without a Uri yet ignores the tap.
 */
public final class FrameClickListener implements ItemClickListener {
    public final VideoFrameExtractorFragment fragment;

    public FrameClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Item item) {
        VideoFrame frame = (VideoFrame) item;
        if (frame.uri != null) {
            fragment.mediaPickerLauncher.launch(frame.uri);
        }
    }
}
