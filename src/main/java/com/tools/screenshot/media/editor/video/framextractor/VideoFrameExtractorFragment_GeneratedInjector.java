/*
 * What the frame extractor's base asks its component for: the fragment's fields.
 */
package com.tools.screenshot.media.editor.video.framextractor;

public interface VideoFrameExtractorFragment_GeneratedInjector {
    void injectVideoFrameExtractorFragment(VideoFrameExtractorFragment fragment);
}
