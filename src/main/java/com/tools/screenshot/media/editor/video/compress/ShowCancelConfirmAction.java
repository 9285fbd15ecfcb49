/*
 * Asks the compress screen whether to leave while a compression runs (its showSuccess shows that
 * dialog).
 */
package com.tools.screenshot.media.editor.video.compress;

import app.editor.video.compress.CompressVideoView;
import app.lifecycle2.Observer;

public class ShowCancelConfirmAction implements Observer {
    @Override
    public void onChanged(Object target) {
        ((CompressVideoView) target).showSuccess();
    }
}
