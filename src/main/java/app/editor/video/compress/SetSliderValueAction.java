/*
 * Observer action that delivers its stored value to a CompressVideoView target through the
 * onProgress callback.
 */
package app.editor.video.compress;

import app.lifecycle2.Observer;

public class SetSliderValueAction implements Observer {
    public final float value;

    public SetSliderValueAction(float value) {
        this.value = value;
    }
    @Override
    public void onChanged(Object target) {
        CompressVideoView view = (CompressVideoView) target;
        view.onProgress(value);
    }
}
