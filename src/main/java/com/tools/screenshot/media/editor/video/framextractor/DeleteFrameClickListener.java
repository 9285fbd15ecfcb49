/*
 * A frame's delete button: deletes its saved image, after asking.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import app.recycler.listener.ChildClickListener;
import app.recycler.listener.Item;

/**
 * Handles a click on a frame's delete control. A frame whose image was saved has its Uri passed to
 * the fragment's deleteMedia. A frame still being extracted has no Uri yet, so the click does
 * nothing.
 */
public final class DeleteFrameClickListener implements ChildClickListener {
    public final VideoFrameExtractorFragment fragment;

    public DeleteFrameClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int position, Item item) {
        VideoFrame frame = (VideoFrame) item;
        if (frame.uri != null) {
            fragment.deleteMedia(frame.uri);
        }
    }
}
