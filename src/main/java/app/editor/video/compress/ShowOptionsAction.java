/*
 * Value callback that shows loaded compression options on a CompressVideoView target;
 * CompressOptionsLoadCallback posts it to valueActions rather than actions.
 */
package app.editor.video.compress;

import app.lifecycle2.ValueCallback;

public class ShowOptionsAction implements ValueCallback {
    public final CompressVideoInfo result;

    public ShowOptionsAction(CompressVideoInfo result) {
        this.result = result;
    }

    @Override
    public void onValue(Object target) {
        CompressVideoView view = (CompressVideoView) target;
        view.showOptions(result);
    }
}
