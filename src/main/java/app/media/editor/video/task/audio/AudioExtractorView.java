/*
 * ExtractorView that is also told when audio extraction is done.
 */
package app.media.editor.video.task.audio;

import app.media.editor.video.task.ExtractorView;

public interface AudioExtractorView extends ExtractorView {
    void onAudioDone();
}
