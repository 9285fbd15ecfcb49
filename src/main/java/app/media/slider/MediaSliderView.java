/*
 * View contract for the media slider; SliderItemsCallback calls showItems on it,
 * OpenMediaSliderItemCallback calls setSelectedCallback, and MediaSliderReloadCallback calls
 * reloadItems.
 */
package app.media.slider;

import app.delete.SelectionListener;
import app.media.select.SelectionCallback;
import app.resource.ComponentHost;

public interface MediaSliderView extends ComponentHost, SelectionListener, c.a.e.c_2 {

    void showItems(SliderItems items);

    void setSelectedCallback(SelectionCallback selectionCallback);

    void reloadItems();

    void finish2();

    void hideProgress();

}
