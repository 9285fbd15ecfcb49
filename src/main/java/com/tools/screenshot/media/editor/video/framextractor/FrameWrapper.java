/*
 * Tells the screen of a frame whose extraction has started.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import app.lifecycle2.Observer;

public final class FrameWrapper implements Observer {
    public final VideoFrame frame;

    public FrameWrapper(VideoFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onChanged(Object view) {
        ((FrameListener) view).onFrameAdded(frame);
    }
}
