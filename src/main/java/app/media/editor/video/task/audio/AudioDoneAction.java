/*
 * Observer that calls onAudioDone on the AudioExtractorView passed as value.
 */
package app.media.editor.video.task.audio;

import app.lifecycle2.Observer;

public class AudioDoneAction implements Observer {
    @Override
    public void onChanged(Object value) {
        ((AudioExtractorView) value).onAudioDone();
    }
}
