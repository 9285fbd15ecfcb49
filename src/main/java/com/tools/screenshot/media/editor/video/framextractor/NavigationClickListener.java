/*
 * The toolbar's back arrow: leaves the frame extractor.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

/**
 * A click on the toolbar's navigation icon calls the fragment's navigateUp, with no check of
 * playback or pending extractions first.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public NavigationClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateUp();
    }
}
