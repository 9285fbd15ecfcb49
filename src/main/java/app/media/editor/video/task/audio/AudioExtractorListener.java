/*
 * Callback contract for starting audio extraction for an ExtractVideoAudioFragment.
 */
package app.media.editor.video.task.audio;

import com.tools.screenshot.media.editor.video.userless.audioextractor.ExtractVideoAudioFragment;

public interface AudioExtractorListener {

    void extractAudioFor(ExtractVideoAudioFragment fragment);

}
