/*
 * Leaves the compress screen (its hideProgress navigates up).
 */
package com.tools.screenshot.media.editor.video.compress;

import app.editor.video.compress.CompressVideoView;
import app.lifecycle2.Observer;

public class NavigateUpAction implements Observer {
    @Override
    public void onChanged(Object target) {
        ((CompressVideoView) target).hideProgress();
    }
}
