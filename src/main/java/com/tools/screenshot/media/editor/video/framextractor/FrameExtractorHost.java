/*
 * Takes frames out of one video and saves each as an image.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

public interface FrameExtractorHost {
    void setSource(Uri video);

    /** Saves the frame at the position as a new image and gives its Uri. */
    Uri extractFrame(long position, TimeUnit unit);
}
