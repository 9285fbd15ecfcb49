/*
 * The screen told that its video could not be opened.
 */
package com.tools.screenshot.media.editor.video.framextractor;

public interface LoadStateListener {
    void onLoadFailed();
}
