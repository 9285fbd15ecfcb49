/*
 * Observer that casts the observed value to ShareMediaView and calls its onSubscribed.
 */
package app.media.share;

import app.lifecycle2.Observer;

public class ShareViewCallback implements Observer {

    @Override
    public void onChanged(Object o) {
        ((ShareMediaView) o).onSubscribed();
    }

}
