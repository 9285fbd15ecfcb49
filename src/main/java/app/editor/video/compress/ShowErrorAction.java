/*
 * Observer action that tells a CompressVideoView target to show its empty options state.
 */
package app.editor.video.compress;

import app.lifecycle2.Observer;

public class ShowErrorAction implements Observer {

    @Override
    public void onChanged(Object target) {
        CompressVideoView view = (CompressVideoView) target;
        view.showEmptyOptions();
    }
}
