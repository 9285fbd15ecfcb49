/*
 * Observer that casts the observed value to MediaSliderView and gives it the captured
 * SelectionCallback through setSelectedCallback.
 */
package app.media.slider;

import app.lifecycle2.Observer;
import app.print.PrintData;

public class OpenMediaSliderItemCallback implements Observer {

    public final PrintData callback;

    public OpenMediaSliderItemCallback(PrintData callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        ((MediaSliderView) o).setSelectedCallback(callback);
    }
}
