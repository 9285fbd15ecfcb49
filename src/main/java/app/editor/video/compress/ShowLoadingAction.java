/*
 * Observer action that tells a CompressVideoView target to show its progress state.
 */
package app.editor.video.compress;

import app.lifecycle2.Observer;

public class ShowLoadingAction implements Observer {
    @Override
    public void onChanged(Object target) {
        CompressVideoView view = (CompressVideoView) target;
        view.showProgress();
    }
}
