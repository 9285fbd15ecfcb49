/*
 * Observer that casts the observed value to ShareMediaView and shows its missing-arguments error.
 */
package app.media.share;

import app.lifecycle2.Observer;

public class ShareErrorCallback implements Observer {

    @Override
    public void onChanged(Object o) {
        ((ShareMediaView) o).showNoArgsError();
    }

}
