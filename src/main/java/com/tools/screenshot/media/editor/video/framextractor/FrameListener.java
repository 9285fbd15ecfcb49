/*
 * The screen that lists frames: a frame is added when its extraction starts and updated when its
 * image is saved.
 */
package com.tools.screenshot.media.editor.video.framextractor;

public interface FrameListener {
    void onFrameAdded(VideoFrame frame);

    void onFrameUpdated(VideoFrame frame);
}
