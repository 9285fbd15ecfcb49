/*
 * Audio variant of the base edit fragment: it chooses ExtractVideoAudioViewModel as the extractor.
 * In onAudioDone it passes the audio_not_found_message text to c.e0.f_2.c0 and then calls
 * c.e0.f_2.P(this), the same way the base fragment handles failure.
 */
package com.tools.screenshot.media.editor.video.userless.audioextractor;

import androidx.annotation.NonNull;

import com.tools.screenshot.R;

import app.view.text.ResourceTextSource;
import app.media.editor.video.task.AsyncVideoExtractor;
import app.media.editor.video.task.audio.AudioExtractorView;

public class ExtractVideoAudioFragment extends Hilt_ExtractVideoAudioFragment implements AudioExtractorView {

    @NonNull
    @Override
    public Class<? extends AsyncVideoExtractor> getViewModelClass() {
        return ExtractVideoAudioViewModel.class;
    }

    @Override
    public void onAudioDone() {
        app.util.AppUtils.showLongToast(requireContext().getApplicationContext(), new ResourceTextSource(R.string.audio_not_found_message));
        app.util.AppUtils.navigateUp(this);
    }
}
