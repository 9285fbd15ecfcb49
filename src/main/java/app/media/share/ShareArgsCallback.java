/*
 * Value callback holding ShareMediaFragmentArgs; onValue casts the received object to
 * ShareMediaView and hands it those args.
 */
package app.media.share;

import app.lifecycle2.ValueCallback;

public class ShareArgsCallback implements ValueCallback {

    @Override
    public void onValue(Object o) {
        ((ShareMediaView) o).showArgs(args);
    }

    public final ShareMediaFragmentArgs args;

    public ShareArgsCallback(ShareMediaFragmentArgs args) {
        this.args = args;
    }
}
