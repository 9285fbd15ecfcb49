/*
 * Mute variant of the base edit fragment; its only choice is MuteVideoViewModel as the extractor
 * class that u1 resolves.
 */
package com.tools.screenshot.media.editor.video.userless.mute;

import androidx.annotation.NonNull;

import app.media.editor.video.task.AsyncVideoExtractor;

public class MuteVideoFragment extends Hilt_MuteVideoFragment {
    @NonNull
    @Override
    public Class<? extends AsyncVideoExtractor> getViewModelClass() {
        return MuteVideoViewModel.class;
    }
}
