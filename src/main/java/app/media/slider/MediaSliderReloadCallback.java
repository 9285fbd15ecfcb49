/*
 * Observer that casts the observed value to MediaSliderView and tells it to reload its items.
 */
package app.media.slider;

import app.lifecycle2.Observer;

public class MediaSliderReloadCallback implements Observer {

    @Override
    public void onChanged(Object o) {
        ((MediaSliderView) o).reloadItems();
    }
}
